// Stand-in
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.function.Consumer;

public class EventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    public <T> void addListener(Consumer<T> listener) { listeners.put((Consumer<Object>) listener, net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
    /**
     * No priorities or cancellation here, unlike Forge's bus.
     */
    public void post(Object event) { listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); }); }
}
