// Stand-in
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.effect.*;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
    /**
     * Replaces an existing effect and is false then; Minecraft merges them and is true when that
     * updates it.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.effect(), effect) == null; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public net.minecraft.util.RandomSource m_217043_() { return f_19796_; }
}
