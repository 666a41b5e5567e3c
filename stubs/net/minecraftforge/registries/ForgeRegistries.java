// Stand-in
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final ForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
    public static final ForgeRegistry<net.minecraft.world.item.Item> ITEMS = new ForgeRegistry<>();
}
