package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for NeoForge's right-click event, cancellable with a result.
public abstract class PlayerInteractEvent extends net.neoforged.bus.api.Event {
    public static class RightClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent {
        private final ServerPlayer player;
        /**
         * The level is passed in apart from the player, so its side can differ. NeoForge takes it
         * from the player's level.
         */
        private final Level level;
        private final InteractionHand hand;
        private final ItemStack stack;
        private final BlockPos pos;
        /**
         * This stays null until set, whereas NeoForge's event starts with PASS.
         */
        private InteractionResult result;

        public RightClickBlock(ServerPlayer player, Level level, InteractionHand hand, ItemStack stack, BlockPos pos) {
            this.player = player;
            this.level = level;
            this.hand = hand;
            this.stack = stack;
            this.pos = pos;
        }

        public Object getEntity() { return player; }
        public Level getLevel() { return level; }
        public InteractionHand getHand() { return hand; }
        public ItemStack getItemStack() { return stack; }
        public BlockPos getPos() { return pos; }
        public InteractionResult getCancellationResult() { return result; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
