// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public interface BlockState {
    /**
     * Takes a string here, while Minecraft's takes a TagKey.
     */
    boolean is(String tag);
}
