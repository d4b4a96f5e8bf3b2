package dev.ryanhcode.offroad.index;

import dev.ryanhcode.offroad.content.components.TireLike;
import net.minecraft.core.component.DataComponentType;

// Stand-in for Offroad's data components.
public final class OffroadDataComponents {
    public static final DataComponentType<TireLike> TIRE = DataComponentType.builder();
}
