// Stand-in
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

public class BuiltInRegistries {
    public static final Registry<net.minecraft.sounds.SoundEvent> f_256894_ = new Registry<>();
}
