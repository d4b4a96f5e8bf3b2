package net.minecraft.network.codec;

// Stand-in for Minecraft's network codecs: nothing is sent here.
public interface ByteBufCodecs {
    ByteBufCodecs FLOAT = new ByteBufCodecs() { };
}
