/*
 * Accepts structure starts in a single chunk, given by chunk_x and chunk_z in data or by the
 * constructor. Minecraft's isStructureChunk calls isPlacementChunk here, and type() points back to
 * the placement type held in PolisGround.FIXED.
 */
package net.lordedex.ground;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType;

/** Starts a structure set in one chunk only. */
public final class FixedPlacement extends StructurePlacement {
    public static final MapCodec<FixedPlacement> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("chunk_x").forGetter(p -> p.chunkX),
            Codec.INT.fieldOf("chunk_z").forGetter(p -> p.chunkZ)
        ).apply(i, FixedPlacement::new));

    private final int chunkX;
    private final int chunkZ;

    public FixedPlacement(int chunkX, int chunkZ) {
        // Frequency 1 and an empty exclusion zone leave isPlacementChunk as the only test that
        // Minecraft's isStructureChunk applies.
        super(BlockPos.ZERO, FrequencyReductionMethod.DEFAULT, 1f, 0, Optional.empty());
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    @Override
    protected boolean isPlacementChunk(ChunkGeneratorStructureState state, int x, int z) {
        // These are chunk indices, not block coordinates, so chunk 1, -2 covers blocks x 16 to 31
        // and z -32 to -17.
        return x == chunkX && z == chunkZ;
    }

    @Override
    public StructurePlacementType<?> type() {
        return PolisGround.FIXED.get();
    }
}
