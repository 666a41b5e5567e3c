// Stand-in
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;

/**
 * Holds only server, permission and a suppressed flag; Minecraft's also carries position, level
 * and entity.
 */
public record CommandSourceStack(MinecraftServer server, int permission, boolean suppressed) {
    public MinecraftServer m_81377_() { return server; }
    public CommandSourceStack m_81324_() { return new CommandSourceStack(server, permission, true); }
    public CommandSourceStack m_81325_(int level) { return new CommandSourceStack(server, level, suppressed); }
}
