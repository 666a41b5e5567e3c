// Stand-in
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    public PathNavigation m_21573_() { return navigation; }
    /**
     * A fresh control each call; Minecraft keeps one per mob.
     */
    public LookControl m_21563_() { return new LookControl(); }
    protected SoundEvent m_7515_() { return null; }
    protected SoundEvent m_5592_() { return null; }
    public boolean m_6549_(EntityType<?> type) { return true; }
    @Override public void m_8119_() { navigation.tick(); }
}
