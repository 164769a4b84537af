// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public interface ChunkGenerator {
    int getBaseHeight(int x, int z, Heightmap.Types type, WorldGenLevel level, RandomState random);
}
