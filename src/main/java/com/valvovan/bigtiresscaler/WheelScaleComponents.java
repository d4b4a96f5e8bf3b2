/*
 * Declares the float data component that records a wheel stack's scale factor. It is saved with
 * the stack through the float codec and sent to clients, so renderers on the client can read it.
 */
package com.valvovan.bigtiresscaler;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class WheelScaleComponents {
    private static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, BigTiresScaler.MOD_ID);

    /**
     * The supplier can only be resolved once register has attached the deferred register to the
     * mod bus and registration has run.
     */
    public static final Supplier<DataComponentType<Float>> SCALE =
            COMPONENTS.register("wheel_scale", () -> DataComponentType.<Float>builder()
                    .persistent(Codec.FLOAT)
                    .networkSynchronized(ByteBufCodecs.FLOAT)
                    .build());

    private WheelScaleComponents() {
    }

    public static void register(IEventBus modBus) {
        COMPONENTS.register(modBus);
    }
}
