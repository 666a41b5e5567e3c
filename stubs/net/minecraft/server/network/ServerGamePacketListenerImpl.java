// Stand-in: records the packets sent to the player.
package net.minecraft.server.network;

import java.util.ArrayList;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;

public class ServerGamePacketListenerImpl extends ArrayList<ClientboundSoundPacket> {
    public void m_9829_(ClientboundSoundPacket packet) { add(packet); }
}
