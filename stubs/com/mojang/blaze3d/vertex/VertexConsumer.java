package com.mojang.blaze3d.vertex;

// Stand-in for Minecraft's vertex sink: told each part drawn and its scale.
public interface VertexConsumer {
    void addVertex(float[] scale, dev.engine_room.flywheel.lib.model.baked.PartialModel part);
}
