package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's server player: whether it sneaks, and its last message.
public class ServerPlayer {
    public boolean sneaking;
    public Component lastMessage;

    public boolean isShiftKeyDown() { return sneaking; }
    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
}
