/*
 * Builds TireLike records by reflection, so one jar works with either Offroad tire layout.
 * Constructor and accessor lookups run once when the class loads and are cached as null when
 * absent. createScaled prefers the five-argument layout, carrying the source tire's minimum
 * friction over, and falls back to the four-argument layout.
 */
package com.valvovan.bigtiresscaler;

import dev.ryanhcode.offroad.content.components.TireLike;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/**
 * Creates TireLike instances via reflection so both the legacy and the minimum-friction layouts are supported.
 */
public final class TireLikeCompat {

    private static final Constructor<TireLike> LEGACY_CONSTRUCTOR = findConstructor(
            float.class, Vec3.class, Vec3.class, Optional.class
    );
    private static final Constructor<TireLike> FRICTION_CONSTRUCTOR = findConstructor(
            float.class, Vec3.class, Vec3.class, Optional.class, float.class
    );
    /**
     * This is looked up apart from the constructor, so a layout that has the five-argument
     * constructor but no accessor still builds tires, with friction 0.
     */
    private static final Method MINIMUM_FRICTION = findMethod("minimumFriction");

    private TireLikeCompat() {
    }

    public static TireLike createScaled(TireLike source,
                                        float radius,
                                        Vec3 rotation,
                                        Vec3 offset,
                                        Optional<ResourceLocation> model) {
        try {
            // The friction layout is tried first, so when both constructors exist the legacy one
            // is never used.
            if (FRICTION_CONSTRUCTOR != null) {
                return FRICTION_CONSTRUCTOR.newInstance(
                        radius, rotation, offset, model, readMinimumFriction(source)
                );
            }
            if (LEGACY_CONSTRUCTOR != null) {
                return LEGACY_CONSTRUCTOR.newInstance(radius, rotation, offset, model);
            }
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Could not create a compatible Offroad tire", exception);
        }
        // Reached only when neither constructor was found at class load.
        throw new IllegalStateException("Unsupported Offroad TireLike structure");
    }

    public static boolean usesMinimumFriction() {
        return FRICTION_CONSTRUCTOR != null;
    }

    private static float readMinimumFriction(TireLike source) throws ReflectiveOperationException {
        if (MINIMUM_FRICTION == null) {
            return 0.0F;
        }
        // Casting to Number rather than Float accepts a boxed float or any other numeric return
        // and narrows it to float.
        return ((Number) MINIMUM_FRICTION.invoke(source)).floatValue();
    }

    private static Constructor<TireLike> findConstructor(Class<?>... parameters) {
        try {
            // getConstructor finds only public constructors with exactly these parameter types,
            // and a mismatch yields null instead of breaking class initialisation.
            return TireLike.class.getConstructor(parameters);
        } catch (NoSuchMethodException ignored) {
            return null;
        }
    }

    private static Method findMethod(String name) {
        try {
            return TireLike.class.getMethod(name);
        } catch (NoSuchMethodException ignored) {
            return null;
        }
    }
}
