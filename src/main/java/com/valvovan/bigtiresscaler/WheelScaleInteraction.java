/*
 * Handles right-clicks on Offroad wheel mounts with the scaling tool in the main hand. Both client
 * and server cancel the click once the mounted tire qualifies. Only the server then steps the
 * stored scale, rebuilds the TireLike from the item's default tire through TireLikeCompat, writes
 * both components back into the mount's slot and reports the new size.
 */
package com.valvovan.bigtiresscaler;

import dev.ryanhcode.offroad.content.blocks.wheel_mount.WheelMountBlockEntity;
import dev.ryanhcode.offroad.content.components.TireLike;
import dev.ryanhcode.offroad.index.OffroadDataComponents;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class WheelScaleInteraction {
    /**
     * Scales are handled as whole percentages limited to 20 to 200, so the factor stays between
     * 0.2 and 2.0.
     */
    private static final int STEP_PERCENT = 10;
    private static final int MIN_SCALE_PERCENT = 20;
    private static final int MAX_SCALE_PERCENT = 200;

    private WheelScaleInteraction() {
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getHand() != InteractionHand.MAIN_HAND
                || !event.getItemStack().is(WheelScaleItems.WHEEL_SCALING_TOOL.get())
                || !(event.getLevel().getBlockEntity(event.getPos()) instanceof WheelMountBlockEntity mount)) {
            return;
        }

        ItemStack wheel = mount.getHeldItem();
        TireLike tire = wheel.get(OffroadDataComponents.TIRE);
        ResourceLocation itemId = wheel.isEmpty() ? null : BuiltInRegistries.ITEM.getKey(wheel.getItem());
        if (wheel.isEmpty() || tire == null || !isSupportedTire(tire, itemId)) {
            return;
        }

        // Cancelling on both sides keeps the normal block or item use from also running.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // Clamping keeps stored values outside the range in bounds, and an unset stack counts as
        // 1.0.
        float oldScale = clamp(wheel.getOrDefault(WheelScaleComponents.SCALE.get(), 1.0F));
        int oldPercent = Math.round(oldScale * 100.0F);
        // Sneaking steps up to the next multiple of the step size, otherwise down to the previous one.
        int newPercent = player.isShiftKeyDown()
                ? Math.min(MAX_SCALE_PERCENT, (oldPercent / STEP_PERCENT + 1) * STEP_PERCENT)
                : Math.max(MIN_SCALE_PERCENT, (oldPercent - 1) / STEP_PERCENT * STEP_PERCENT);
        // From 100 percent, sneaking gives (10 + 1) * 10 = 110 and a plain click gives 99 / 10 *
        // 10 = 90. From 95 they give 100 and 90, so values off the grid snap onto it.
        float newScale = newPercent / 100.0F;
        // An unchanged value means a bound was hit: sneaking at 200 yields min(200, 210) = 200,
        // and a plain click at 20 yields max(20, 10) = 20.
        if (Math.abs(newScale - oldScale) < 0.001F) {
            player.displayClientMessage(Component.translatable(player.isShiftKeyDown()
                    ? "message.big_tires_scaler.maximum"
                    : "message.big_tires_scaler.minimum"), true);
            return;
        }

        // The item's default tire supplies the unscaled radius and offset, so repeated steps do
        // not compound rounding. Without one, the current values are divided back by the old
        // scale. For example, a base radius of 0.5 at 120 percent becomes 0.6.
        TireLike originalTire = wheel.getItem().components().get(OffroadDataComponents.TIRE);
        float baseRadius = originalTire != null ? originalTire.radius() : tire.radius() / oldScale;
        Vec3 baseOffset = originalTire != null ? originalTire.offset() : tire.offset().scale(1.0 / oldScale);
        TireLike scaledTire = TireLikeCompat.createScaled(
                tire,
                baseRadius * newScale,
                tire.rotation(),
                baseOffset.scale(newScale),
                tire.model()
        );

        wheel.set(WheelScaleComponents.SCALE.get(), newScale);
        wheel.set(OffroadDataComponents.TIRE, scaledTire);
        // The modified stack goes back into slot 0 before the mount is told its stack changed,
        // synced to clients and marked for saving.
        mount.getInventory().setItem(0, wheel);
        mount.onStackChanged();
        mount.sendData();
        mount.setChanged();

        String radius = String.format(Locale.ROOT, "%.2f", scaledTire.radius());
        player.displayClientMessage(Component.translatable(
                "message.big_tires_scaler.scale", newPercent, radius
        ), true);
    }

    private static float clamp(float scale) {
        return Math.max(MIN_SCALE_PERCENT / 100.0F, Math.min(MAX_SCALE_PERCENT / 100.0F, scale));
    }

    /**
     * A tire with a model qualifies by the model's namespace. One without a model qualifies only
     * when the wheel item itself is in the offroad namespace.
     */
    private static boolean isSupportedTire(TireLike tire, ResourceLocation itemId) {
        if (tire.model().isPresent()) {
            String namespace = tire.model().get().getNamespace();
            return "bigtires".equals(namespace) || "offroad".equals(namespace);
        }
        return itemId != null && "offroad".equals(itemId.getNamespace());
    }
}
