package net.lordedex.ground;

import net.lordedex.ground.wall.Material;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** The block each wall material is built of. */
public final class Materials {
    /**
     * CAP is built of stone brick wall blocks, every other material of stone bricks.
     */
    public static BlockState state(Material material) {
        return (material == Material.CAP ? Blocks.STONE_BRICK_WALL : Blocks.STONE_BRICKS).defaultBlockState();
    }
}
