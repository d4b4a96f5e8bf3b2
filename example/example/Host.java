/*
 * Runs the mod's startup on its own mod bus, then plays the game's side by posting right-click
 * events at a wheel mount and rendering it. Java runs the static block before any Host method, so
 * whatever the mod registers on RegisterEvent is in place before tool() or click() is used. Every
 * click shares PLAYER: callers set its sneaking flag before a click and read lastMessage after it.
 * Each click gets a fresh Level that holds only the given mount.
 */
package example;

import static dev.ryanhcode.offroad.index.OffroadDataComponents.TIRE;
import static net.minecraft.world.InteractionHand.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valvovan.bigtiresscaler.*;
import dev.ryanhcode.offroad.Offroad;
import dev.ryanhcode.offroad.content.blocks.wheel_mount.WheelMountBlockEntity;
import dev.ryanhcode.offroad.content.components.TireLike;
import java.util.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.MixinHost;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays NeoForge's part: starts the mod on a mod bus, then clicks and renders a wheel mount as the game does. */
public final class Host {
    public static final ServerPlayer PLAYER = new ServerPlayer();
    /**
     * Radius 0.5 and offset y 0.25 under an offroad model id. The tests expect one upward step to
     * turn these into 0.55 and 0.25 × 1.1.
     */
    public static final TireLike WHEEL_TIRE = new TireLike(0.5F, Vec3.ZERO, new Vec3(0, 0.25, 0), Optional.of(Offroad.path("wheel")), 0.6F);

    static {
        IEventBus modBus = BusBuilder.builder().build();
        new BigTiresScaler(modBus);
        modBus.post(new RegisterEvent());
    }

    public static WheelMountBlockEntity mount(TireLike tire) {
        WheelMountBlockEntity mount = new WheelMountBlockEntity();
        // The tire is a default component of the new Item, not of the stack. The stack's get
        // therefore falls back to it until a value is set on the stack itself.
        mount.getInventory().setItem(0, new ItemStack(new Item(new Item.Properties().component(TIRE, tire))));
        return mount;
    }

    public static ItemStack tool() {
        return new ItemStack(WheelScaleItems.WHEEL_SCALING_TOOL.get());
    }

    /** The player's right click on the mount, or on no mount when it is null. */
    public static RightClickBlock click(WheelMountBlockEntity mount, boolean client, boolean mainHand, ItemStack held) {
        // A null mount is stored as a null map value, so getBlockEntity finds nothing at
        // BlockPos.ZERO. The client flag alone decides the level's side.
        Level level = new Level(client, new HashMap<>());
        level.blockEntities().put(BlockPos.ZERO, mount);
        // Returns the posted event, so callers can read whether a listener cancelled it and which
        // result it set.
        return NeoForge.EVENT_BUS.post(new RightClickBlock(PLAYER, level, mainHand ? MAIN_HAND : OFF_HAND, held, BlockPos.ZERO));
    }

    public static BlockEntityRenderer<WheelMountBlockEntity> renderer() throws ReflectiveOperationException {
        // Built through MixinHost so the mod's client mixins are applied to this class.
        // Constructing it directly would render without them.
        return MixinHost.create("dev.ughdhdh.suspension_wrench.renderer.AdjustableWheelMountRenderer");
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Registered " + BuiltInRegistries.ITEM.getKey(tool().getItem()) + "; Offroad's extra items " + Offroad.getRegistrate().extraItems);
        WheelMountBlockEntity mount = mount(WHEEL_TIRE);
        // 11 sneaking clicks, 19 others, then one in the off hand and one on the client.
        for (int i = 0; i < 32; i++) {
            PLAYER.sneaking = i < 11;
            // Each click holds a fresh tool stack, so any scale is kept only on the mount's held
            // stack.
            RightClickBlock event = click(mount, i == 31, i != 30, tool());
            // lastMessage is never cleared, so a click that sends no message prints the previous
            // one again.
            System.out.println((event.isCanceled() ? event.getCancellationResult() : "left alone") + " | " + PLAYER.lastMessage
                    + " | wheel_scale " + mount.getHeldItem().get(WheelScaleComponents.SCALE.get()) + " " + mount.getHeldItem().get(TIRE));
        }
        PoseStack poseStack = new PoseStack();
        renderer().render(mount, 0, poseStack, () -> (scale, part) -> System.out.println(part + " drawn at scale " + scale[0]), 0, 0);
        // A depth of 1 means every pose the renderer pushed was popped again.
        System.out.println("Pose depth after: " + poseStack.depth());
    }
}
