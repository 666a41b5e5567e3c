// Stand-in
package net.minecraft.world.level.block.state;

public record BlockState(boolean air) {
    public boolean m_60795_() { return air; }
}
