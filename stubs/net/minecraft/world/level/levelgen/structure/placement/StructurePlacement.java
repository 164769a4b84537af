// Minecraft stand-in; no frequency reduction or exclusion zone applies.
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;

public abstract class StructurePlacement {
    /**
     * Drops every argument; Minecraft keeps offset, frequency, salt and exclusion zone.
     */
    protected StructurePlacement(BlockPos locateOffset, FrequencyReductionMethod frequencyReductionMethod,
            float frequency, int salt, Optional<?> exclusionZone) {}

    public boolean isStructureChunk(ChunkGeneratorStructureState state, int x, int z) {
        return isPlacementChunk(state, x, z);
    }

    protected abstract boolean isPlacementChunk(ChunkGeneratorStructureState state, int x, int z);

    public abstract StructurePlacementType<?> type();

    public enum FrequencyReductionMethod { DEFAULT }
}
