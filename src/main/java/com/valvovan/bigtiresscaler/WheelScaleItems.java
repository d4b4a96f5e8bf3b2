/*
 * Registers the single scaling tool item under the mod's namespace. The interaction handler
 * recognises the tool through the holder, and the main class uses the public ID to add the tool to
 * Offroad's section.
 */
package com.valvovan.bigtiresscaler;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class WheelScaleItems {
    public static final String WHEEL_SCALING_TOOL_NAME = "wheel_scaling_tool";
    public static final ResourceLocation WHEEL_SCALING_TOOL_ID =
            ResourceLocation.fromNamespaceAndPath(BigTiresScaler.MOD_ID, WHEEL_SCALING_TOOL_NAME);

    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, BigTiresScaler.MOD_ID);

    /**
     * The holder resolves to the item only after register has hooked the deferred register to the
     * mod bus, and a stack size of one keeps the tool unstackable.
     */
    public static final DeferredHolder<Item, WheelScalingToolItem> WHEEL_SCALING_TOOL =
            ITEMS.register(WHEEL_SCALING_TOOL_NAME, () -> new WheelScalingToolItem(new Item.Properties().stacksTo(1)));

    private WheelScaleItems() {
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
