// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import it.unimi.dsi.fastutil.longs.LongSet;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public interface ChunkAccess {
    void markPosForPostprocessing(BlockPos pos);
    Map<Structure, LongSet> getAllReferences();
    StructureStart getStartForStructure(Structure structure);
}
