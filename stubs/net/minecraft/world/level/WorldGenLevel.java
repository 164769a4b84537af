// Minecraft stand-in; ServerLevel nested, FluidState as BlockState.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public interface WorldGenLevel {
    Server getLevel();
    long getSeed();
    int getMinBuildHeight();
    int getMaxBuildHeight();
    BlockState getBlockState(BlockPos pos);
    /**
     * Minecraft returns a FluidState, not a BlockState.
     */
    BlockState getFluidState(BlockPos pos);
    int getHeight(Heightmap.Types type, int x, int z);
    ChunkAccess getChunk(int x, int z);
    ChunkAccess getChunk(int x, int z, ChunkStatus status);
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    interface Server { Key dimension(); Source getChunkSource(); }
    interface Key { ResourceLocation location(); }
    interface Source { RandomState randomState(); }
}
