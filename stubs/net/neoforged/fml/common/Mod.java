package net.neoforged.fml.common;

// Stand-in for NeoForge's mark of a mod's main class.
public @interface Mod {
    String value();
}
