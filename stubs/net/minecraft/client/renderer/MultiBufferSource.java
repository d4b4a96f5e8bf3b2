package net.minecraft.client.renderer;

// Stand-in for Minecraft's buffer source: one sink for all.
public interface MultiBufferSource {
    com.mojang.blaze3d.vertex.VertexConsumer getBuffer();
}
