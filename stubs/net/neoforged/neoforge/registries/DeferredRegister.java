package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

// Stand-in for NeoForge's deferred register: registers its entries when the mod bus posts RegisterEvent.
public record DeferredRegister<T>(Registry<T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        entries.add(() -> registry.register(id, factory.get()));
        return () -> (I) Objects.requireNonNull(registry.get(id), "not registered yet");
    }

    public void register(net.neoforged.bus.api.IEventBus modBus) {
        // Every entry runs on each RegisterEvent posted, whatever registry the event is for.
        // NeoForge registers only on the event for this register's own registry.
        modBus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
