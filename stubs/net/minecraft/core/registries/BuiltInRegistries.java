package net.minecraft.core.registries;

// Stand-in for Minecraft's built-in registries, the same as its registry keys here.
public final class BuiltInRegistries extends Registries { }
