// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

public interface RandomState {}
