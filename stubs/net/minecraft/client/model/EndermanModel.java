// Stand-in
package net.minecraft.client.model;

public class EndermanModel<T> {
    /**
     * Ignores the root part; Minecraft's model builds its head, body and limbs from it.
     */
    public EndermanModel(net.minecraft.client.model.geom.ModelPart root) {}
}
