// Stand-in: records each command, with its permission level, instead of running it.
package net.minecraft.commands;

import java.util.ArrayList;

public class Commands extends ArrayList<String> {
    public void m_230957_(CommandSourceStack source, String command) { add(command + " @" + source.permission() + (source.suppressed() ? " quiet" : "")); }
}
