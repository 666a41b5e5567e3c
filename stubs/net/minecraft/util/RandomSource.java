// Stand-in
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random; Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public RandomSource(long seed) { super(seed); }
    public int m_188503_(int bound) { return nextInt(bound); }
    public double m_188500_() { return nextDouble(); }
    public long m_188505_() { return nextLong(); }
}
