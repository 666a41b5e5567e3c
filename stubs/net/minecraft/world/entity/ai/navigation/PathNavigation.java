// Stand-in: walks straight at the target, a quarter block times the speed a tick, stopping a block short.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public void m_26573_() { target = null; }
    /**
     * Always true; Minecraft returns false when no path is found.
     */
    public boolean m_5624_(Entity target, double speed) { this.target = target; this.speed = speed; return true; }

    public void tick() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_(), d = Math.hypot(dx, dz);
        double step = Math.min(speed * 0.25, d - 1.0);
        if (step > 0) mob.m_6021_(mob.m_20185_() + dx / d * step, mob.m_20186_(), mob.m_20189_() + dz / d * step);
    }
}
