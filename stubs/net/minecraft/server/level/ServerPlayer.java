// Stand-in
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Made with the player here; Minecraft attaches the connection when the player joins.
     */
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();

    public ServerPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile profile) { super(level, profile); }
}
