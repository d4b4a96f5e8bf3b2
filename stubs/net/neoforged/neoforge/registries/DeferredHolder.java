package net.neoforged.neoforge.registries;

// Stand-in for NeoForge's deferred holder: gives its entry once registered.
public interface DeferredHolder<R, T extends R> extends java.util.function.Supplier<T> { }
