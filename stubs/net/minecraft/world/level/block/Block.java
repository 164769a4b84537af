// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_CLIENTS = 2;

    /** The stand-in's blocks are in no tags. */
    public BlockState defaultBlockState() { return tag -> false; }
}
