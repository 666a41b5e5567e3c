// Stand-in
package net.minecraft.world.entity.ai.control;

public class LookControl {
    /**
     * Does nothing here; Minecraft's sets the point the head turns toward.
     */
    public void m_24960_(net.minecraft.world.entity.Entity target, float yMax, float xMax) {}
}
