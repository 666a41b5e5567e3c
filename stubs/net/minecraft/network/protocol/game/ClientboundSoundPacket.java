// Stand-in
package net.minecraft.network.protocol.game;

import net.minecraft.sounds.*;

public record ClientboundSoundPacket(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {}
