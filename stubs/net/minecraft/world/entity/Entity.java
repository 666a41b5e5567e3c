// Stand-in
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    public final RandomSource f_19796_;
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 motion = Vec3.f_82478_;
    private boolean removed;

    /**
     * Seeds the entity's random from the level's, so a level seed fixes every roll; Minecraft
     * gives each entity its own unseeded one.
     */
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; f_19796_ = new RandomSource(level.f_46441_.m_188505_()); }
    public Level m_9236_() { return level; }
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }
    public AABB m_20191_() { double r = type.width() / 2; return new AABB(x - r, y, z - r, x + r, y + type.height(), z + r); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + type.height() * 0.85F; }
    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
    public float m_20270_(Entity o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    /**
     * partialTick is ignored here; Minecraft interpolates the rotation with it.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 getDeltaMovement() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_8119_() {}
    public void m_7378_(CompoundTag tag) {}
    public void m_7380_(CompoundTag tag) {}
    public boolean m_6094_() { return true; }
    public boolean m_6087_() { return false; }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(level.server, 0, false); }
}
