// Stand-in: the first three are named by their fields.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_215762_ = vanilla("f_215762_"), f_215776_ = vanilla("f_215776_"), f_215769_ = vanilla("f_215769_");
    public static final SoundEvent f_11913_ = vanilla("entity.generic.explode");

    private static SoundEvent vanilla(String name) { return SoundEvent.m_262824_(new net.minecraft.resources.ResourceLocation("minecraft", name)); }
}
