package dev.ryanhcode.offroad.content.components;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

// Stand-in for Offroad's tire, in its layout with a minimum friction.
public record TireLike(float radius, Vec3 rotation, Vec3 offset, Optional<ResourceLocation> model, float minimumFriction) { }
