package dev.ryanhcode.offroad.content.blocks.wheel_mount;

import java.util.*;
import net.minecraft.world.item.ItemStack;

// Stand-in for Offroad's wheel mount: its own one-slot inventory, and a log of its updates.
public class WheelMountBlockEntity {
    public final List<String> calls = new ArrayList<>();
    private ItemStack held = ItemStack.EMPTY;

    public ItemStack getHeldItem() { return held; }
    public WheelMountBlockEntity getInventory() { return this; }
    public void setItem(int slot, ItemStack stack) { held = stack; }
    public void onStackChanged() { calls.add("onStackChanged"); }
    public void sendData() { calls.add("sendData"); }
    public void setChanged() { calls.add("setChanged"); }
}
