package net.minecraft.network.chat;

import java.util.List;

// Stand-in for Minecraft's text: a translation key and its arguments.
public record Component(String key, List<Object> args) {
    public static Component translatable(String key, Object... args) { return new Component(key, List.of(args)); }
}
