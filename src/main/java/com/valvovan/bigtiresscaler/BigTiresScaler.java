/*
 * Boots the mod. The constructor hooks the component and item registers onto the mod event bus,
 * adds the scaling tool as an extra item in Offroad's section, subscribes the interaction handler
 * to the game event bus, and logs which TireLike layout was detected.
 */
package com.valvovan.bigtiresscaler;

import dev.ryanhcode.offroad.Offroad;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(BigTiresScaler.MOD_ID)
public final class BigTiresScaler {
    public static final String MOD_ID = "big_tires_scaler";

    private static final Logger LOGGER = LoggerFactory.getLogger("Create: Scalable Wheels");

    public BigTiresScaler(IEventBus modBus) {
        WheelScaleComponents.register(modBus);
        WheelScaleItems.register(modBus);
        Offroad.getRegistrate()
                .inSection(Offroad.path("offroad"))
                .addExtraItem(WheelScaleItems.WHEEL_SCALING_TOOL_ID);
        // Registering the class rather than an instance subscribes its static handler methods.
        NeoForge.EVENT_BUS.register(WheelScaleInteraction.class);
        LOGGER.info("Offroad wheel compatibility initialized using the {} TireLike format.",
                TireLikeCompat.usesMinimumFriction() ? "new (minimum friction)" : "legacy");
    }
}
