package net.neoforged.neoforge.common;

// Stand-in for NeoForge's game event bus, a real bus.
public final class NeoForge {
    public static final net.neoforged.bus.api.IEventBus EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build();
}
