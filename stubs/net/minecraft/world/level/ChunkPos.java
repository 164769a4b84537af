// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

/**
 * Lacks equals, so chunk positions compare by identity, unlike Minecraft's.
 */
public class ChunkPos {
    public final int x;
    public final int z;

    public ChunkPos(BlockPos pos) {
        x = pos.getX() >> 4;
        z = pos.getZ() >> 4;
    }

    public ChunkPos(long packed) {
        x = (int) packed;
        z = (int) (packed >>> 32);
    }

    public int getMinBlockX() { return x << 4; }
    public int getMinBlockZ() { return z << 4; }
}
