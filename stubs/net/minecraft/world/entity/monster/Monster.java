// Stand-in
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    /**
     * Starts empty; Minecraft's starts from the mob attributes plus attack damage.
     */
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }
    // Light and difficulty are not modelled here, so every place passes.
    public static boolean m_219013_(EntityType<? extends Monster> type, Level level, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) { return true; }
}
