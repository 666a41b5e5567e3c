// Stand-in
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(ForgeRegistry<T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // Unlike Forge, a duplicate name silently replaces the earlier entry instead of throwing.
        entries.put(id, supplier);
        return new RegistryObject<>(id, registry);
    }

    public void register(net.minecraftforge.eventbus.EventBus bus) { bus.addListener(this::addEntries); }

    private void addEntries(RegisterEvent event) {
        if (event.registry() == registry) entries.forEach((id, supplier) -> registry.put(id, supplier.get()));
    }
}
