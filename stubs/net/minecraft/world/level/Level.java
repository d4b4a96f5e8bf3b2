package net.minecraft.world.level;

import java.util.Map;
import net.minecraft.core.BlockPos;

// Stand-in for Minecraft's level: its side and block entities.
public record Level(boolean isClientSide, Map<BlockPos, Object> blockEntities) {
    public Object getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
}
