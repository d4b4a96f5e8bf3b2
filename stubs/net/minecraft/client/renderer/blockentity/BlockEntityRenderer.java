package net.minecraft.client.renderer.blockentity;

// Stand-in for Minecraft's block entity renderer, called each frame.
public interface BlockEntityRenderer<T> {
    void render(T be, float partialTicks, com.mojang.blaze3d.vertex.PoseStack poseStack,
                net.minecraft.client.renderer.MultiBufferSource buffer, int light, int overlay);
}
