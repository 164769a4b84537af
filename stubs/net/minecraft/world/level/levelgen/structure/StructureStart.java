// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

public interface StructureStart {
    boolean isValid();
    List<StructurePiece> getPieces();
}
