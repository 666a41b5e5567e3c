// Stand-in
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, ForgeRegistry<? super T> registry) implements Supplier<T> {
    /**
     * Null if absent; Forge throws.
     */
    public T get() { return (T) registry.getValue(id); }
}
