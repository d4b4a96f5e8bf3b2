/*
 * Checks, through Host, that startup registers and lists the tool, how clicks step a wheel's scale
 * and rescale its tire, which clicks are ignored, and that the mixin-applied renderer scales each
 * drawn part. Host.PLAYER and the registries are static, so sneaking, lastMessage and any item
 * registered here carry over between tests. For that reason tests set sneaking themselves before
 * they rely on it.
 */
package com.valvovan.bigtiresscaler;

import static dev.ryanhcode.offroad.index.OffroadDataComponents.TIRE;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.ryanhcode.offroad.Offroad;
import dev.ryanhcode.offroad.content.blocks.wheel_mount.WheelMountBlockEntity;
import dev.ryanhcode.offroad.content.components.TireLike;
import example.Host;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BigTiresScalerTest {
    /**
     * JUnit makes a new instance for each test by default, so every test starts with a mount whose
     * stack has no scale of its own.
     */
    private final WheelMountBlockEntity mount = Host.mount(Host.WHEEL_TIRE);

    /**
     * A server-side, main-hand click with a fresh tool. It returns true only when a listener
     * cancelled the event, which is how a handled click shows.
     */
    private static boolean click(WheelMountBlockEntity target) {
        return Host.click(target, false, true, Host.tool()).isCanceled();
    }

    /**
     * Sets the stack's own scale, clicks, then reads the value back. Going by the assertions
     * below, sneaking steps up and a plain click steps down.
     */
    private float scaleAfter(float scale, boolean sneaking) {
        mount.getHeldItem().set(WheelScaleComponents.SCALE.get(), scale);
        Host.PLAYER.sneaking = sneaking;
        click(mount);
        return mount.getHeldItem().get(WheelScaleComponents.SCALE.get());
    }

    @Test
    void startRegistersAndListsTheToolAndHandlesClicks() {
        assertEquals(Host.tool().getItem(), BuiltInRegistries.ITEM.get(new ResourceLocation("big_tires_scaler", "wheel_scaling_tool")));
        // Each entry is the section id, a space, then the item id, so this is one extra item under
        // offroad:offroad.
        assertEquals(List.of("offroad:offroad big_tires_scaler:wheel_scaling_tool"), Offroad.getRegistrate().extraItems);
        assertTrue(click(mount));
    }

    @Test
    void stepsToTheNextOrPreviousTenPercentWithinTheBounds() {
        assertEquals(1.1F, scaleAfter(1, true));
        assertEquals(0.9F, scaleAfter(1, false));
        // A scale between tenths goes to the next tenth: 1.05 steps up to 1.1, and down to 1.0
        // rather than 0.95.
        assertEquals(1.1F, scaleAfter(1.05F, true));
        assertEquals(1.0F, scaleAfter(1.05F, false));
        // A value above the range still steps down, from 3 to 1.9. At 2.0 an upward step stays put
        // and sends the maximum message.
        assertEquals(1.9F, scaleAfter(3, false));
        assertEquals(2.0F, scaleAfter(2, true));
        assertEquals(Component.translatable("message.big_tires_scaler.maximum"), Host.PLAYER.lastMessage);
        assertEquals(0.2F, scaleAfter(0.2F, false));
        assertEquals(Component.translatable("message.big_tires_scaler.minimum"), Host.PLAYER.lastMessage);
    }

    @Test
    void scalesTheItemsDefaultTireAndSavesTheMount() {
        TireLike worn = new TireLike(9, new Vec3(0, 1, 0), new Vec3(0, 9, 0), Optional.of(Offroad.path("worn")), 0.7F);
        mount.getHeldItem().set(TIRE, worn);
        Host.PLAYER.sneaking = true;
        click(mount);
        // Radius 0.55 is WHEEL_TIRE's 0.5 × 1.1, so the item's default tire is scaled, while
        // rotation, model and friction come from the worn tire.
        assertEquals(new TireLike(0.55F, worn.rotation(), new Vec3(0, 0.25 * 1.1F, 0), worn.model(), 0.7F), mount.getHeldItem().get(TIRE));
        // The mount must be told in this order: stack changed, data sent, then marked changed.
        assertEquals(List.of("onStackChanged", "sendData", "setChanged"), mount.calls);
        assertEquals(Component.translatable("message.big_tires_scaler.scale", 110, "0.55"), Host.PLAYER.lastMessage);
    }

    @Test
    void changesNothingOnTheClientOrForOtherClicks() {
        // A client click is still cancelled with SUCCESS, but the stack gets no scale.
        assertEquals(InteractionResult.SUCCESS, Host.click(mount, true, true, Host.tool()).getCancellationResult());
        assertNull(mount.getHeldItem().get(WheelScaleComponents.SCALE.get()));
        assertFalse(Host.click(mount, false, false, Host.tool()).isCanceled());
        assertFalse(Host.click(mount, false, true, ItemStack.EMPTY).isCanceled());
        assertFalse(click(null));
        assertFalse(click(new WheelMountBlockEntity()));
        assertFalse(click(Host.mount(new TireLike(1, Vec3.ZERO, Vec3.ZERO, Optional.of(new ResourceLocation("create", "wheel")), 0))));
        WheelMountBlockEntity bare = Host.mount(new TireLike(1, Vec3.ZERO, Vec3.ZERO, Optional.empty(), 0));
        assertFalse(click(bare));
        // This registration stays in the static registry for any later test. After it, the same
        // model-less tire is handled, because its item now has an offroad id.
        BuiltInRegistries.ITEM.register(Offroad.path("bare_wheel"), bare.getHeldItem().getItem());
        assertTrue(click(bare));
    }

    @Test
    void rendersEachTintedPartAtTheWheelsScaleWithABalancedPoseStack() throws ReflectiveOperationException {
        var renderer = Host.renderer();
        PoseStack poseStack = new PoseStack();
        List<float[]> drawn = new ArrayList<>();
        // Each part records the pose array itself, not a copy. The first render's entries are
        // therefore the very array that last() returns.
        MultiBufferSource buffer = () -> (pose, part) -> drawn.add(pose);
        renderer.render(mount, 0, poseStack, buffer, 0, 0);
        mount.getHeldItem().set(WheelScaleComponents.SCALE.get(), 1.5F);
        renderer.render(mount, 0, poseStack, buffer, 0, 0);
        // The unscaled wheel's parts are drawn on the stack's own pose, which is its last again after.
        assertEquals(List.of(poseStack.last(), poseStack.last()), drawn.subList(0, 2));
        drawn.subList(2, 4).forEach(pose -> assertArrayEquals(new float[] {1.5F, 1.5F, 1.5F}, pose));
    }
}
