package net.minecraft.core.component;

// Stand-in for Minecraft's data component type: a key by identity, its own builder; codecs go unused.
public final class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    public DataComponentType<T> persistent(com.mojang.serialization.Codec<T> codec) { return this; }
    public DataComponentType<T> networkSynchronized(net.minecraft.network.codec.ByteBufCodecs codec) { return this; }
    public DataComponentType<T> build() { return this; }
}
