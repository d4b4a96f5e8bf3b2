package net.neoforged.neoforge.registries;

// Stand-in for NeoForge's registration event, posted once on the mod bus.
public class RegisterEvent extends net.neoforged.bus.api.Event { }
