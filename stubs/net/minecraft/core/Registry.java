// Stand-in
package net.minecraft.core;

public class Registry<T> {
    public T m_263177_(T value) { return value; }
}
