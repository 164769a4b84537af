// Minecraft stand-in.
package net.minecraft.tags;

public final class FluidTags {
    /**
     * A string here; Minecraft's tag is a TagKey.
     */
    public static final String WATER = "minecraft:water";
}
