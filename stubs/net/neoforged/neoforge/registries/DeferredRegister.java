// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public final class DeferredRegister<T> {
    private final String registry;
    private final ArrayList<Runnable> binds = new ArrayList<>();

    private DeferredRegister(String registry) { this.registry = registry; }

    public static <T> DeferredRegister<T> create(String registry, String namespace) {
        return new DeferredRegister<>(registry);
    }

    /**
     * Namespace and name go unused here; NeoForge registers each entry under namespace:name.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        binds.add(() -> holder.value = supplier.get());
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registryKey.equals(registry)) {
                binds.forEach(Runnable::run);
            }
        });
    }
}
