// Minecraft stand-in.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block STONE_BRICKS = new Block();
    /**
     * This is a plain Block here, while Minecraft's is a WallBlock.
     */
    public static final Block STONE_BRICK_WALL = new Block();
}
