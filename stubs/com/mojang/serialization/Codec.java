package com.mojang.serialization;

// Stand-in for DataFixerUpper's codec: nothing is saved here.
public interface Codec<A> {
    Codec<Float> FLOAT = new Codec<>() { };
}
