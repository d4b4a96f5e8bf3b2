package com.valvovan.bigtiresscaler;

import net.minecraft.world.item.Item;

/**
 * The wheel scaling tool. Its clicks on wheel mounts are handled by WheelScaleInteraction.
 */
public class WheelScalingToolItem extends Item {
    public WheelScalingToolItem(Properties properties) {
        super(properties);
    }
}
