/*
 * Scales the wheel parts drawn by a wheel mount renderer, targeted by name, by the stack's stored
 * scale. The render entry hook records the mount's held stack in a field on the renderer. The
 * tinted-part hooks read that stack, then push and scale the pose before the part renders and pop
 * it on return. Each injection has require = 0, so a missing target method is skipped instead of
 * causing a failure.
 */
package com.valvovan.bigtiresscaler.mixin;

import com.valvovan.bigtiresscaler.WheelScaleComponents;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.ryanhcode.offroad.content.blocks.wheel_mount.WheelMountBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "dev.ughdhdh.suspension_wrench.renderer.AdjustableWheelMountRenderer", remap = false, priority = 900)
public abstract class AdjustableWheelMountRendererMixin {
    @Unique
    private ItemStack bigTiresScaler$wheel = ItemStack.EMPTY;

    @Unique
    private boolean bigTiresScaler$pushed;

    @Inject(method = "renderSafe", at = @At("HEAD"), remap = false, require = 0)
    private void bigTiresScaler$capture(WheelMountBlockEntity be,
                                        float partialTicks,
                                        PoseStack poseStack,
                                        MultiBufferSource buffer,
                                        int light,
                                        int overlay,
                                        CallbackInfo ci) {
        bigTiresScaler$wheel = be.getHeldItem();
    }

    @Inject(method = "bigtires$renderTintedPart", at = @At("HEAD"), remap = false, require = 0)
    private void bigTiresScaler$push(PoseStack poseStack,
                                     VertexConsumer consumer,
                                     PartialModel model,
                                     Integer color,
                                     CallbackInfo ci) {
        // Reads whichever stack the most recent render entry stored, and an unset component means
        // 1.0.
        float scale = bigTiresScaler$wheel.getOrDefault(WheelScaleComponents.SCALE.get(), 1.0F);
        // Scales within 0.001 of 1.0 skip the push entirely, and the flag records whether a
        // matching pop is owed.
        bigTiresScaler$pushed = Math.abs(scale - 1.0F) > 0.001F;
        if (bigTiresScaler$pushed) {
            poseStack.pushPose();
            // Uniform scaling about the pose's current origin enlarges or shrinks the part evenly
            // on all axes.
            poseStack.scale(scale, scale, scale);
        }
    }

    @Inject(method = "bigtires$renderTintedPart", at = @At("RETURN"), remap = false, require = 0)
    private void bigTiresScaler$pop(PoseStack poseStack,
                                    VertexConsumer consumer,
                                    PartialModel model,
                                    Integer color,
                                    CallbackInfo ci) {
        if (bigTiresScaler$pushed) {
            poseStack.popPose();
            // Resetting the flag stops a later return with no preceding push from popping a pose
            // this hook does not own.
            bigTiresScaler$pushed = false;
        }
    }
}
