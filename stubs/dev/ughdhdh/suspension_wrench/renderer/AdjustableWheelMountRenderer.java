package dev.ughdhdh.suspension_wrench.renderer;

import com.mojang.blaze3d.vertex.*;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.ryanhcode.offroad.content.blocks.wheel_mount.WheelMountBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;

// Stand-in for the suspension-wrench mod's mount renderer: draws the wheel's tinted parts.
public class AdjustableWheelMountRenderer implements net.minecraft.client.renderer.blockentity.BlockEntityRenderer<WheelMountBlockEntity> {
    @Override
    public void render(WheelMountBlockEntity be, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        renderSafe(be, partialTicks, poseStack, buffer, light, overlay);
    }

    protected void renderSafe(WheelMountBlockEntity be, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        for (String part : new String[] {"tire", "rim"}) {
            bigtires$renderTintedPart(poseStack, buffer.getBuffer(), new PartialModel(part), -1);
        }
    }

    private void bigtires$renderTintedPart(PoseStack poseStack, VertexConsumer consumer, PartialModel model, Integer color) {
        consumer.addVertex(poseStack.last(), model);
    }
}
