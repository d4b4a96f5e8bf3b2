package com.valvovan.bigtiresscaler;

import net.minecraft.world.item.Item;

/**
 * The wheel scaling tool; WheelScaleInteraction handles its clicks on wheel mounts.
 */
public class WheelScalingToolItem extends Item {
    public WheelScalingToolItem(Properties properties) {
        super(properties);
    }
}
