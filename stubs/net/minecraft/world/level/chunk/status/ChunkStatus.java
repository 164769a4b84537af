// Minecraft stand-in.
package net.minecraft.world.level.chunk.status;

/**
 * Minecraft's ChunkStatus is a class with many more statuses.
 */
public enum ChunkStatus { STRUCTURE_STARTS }
