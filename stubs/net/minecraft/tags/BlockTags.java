// Minecraft stand-in.
package net.minecraft.tags;

public final class BlockTags {
    /**
     * Strings here; Minecraft's tags are TagKey values.
     */
    public static final String LEAVES = "minecraft:leaves";
    public static final String LOGS = "minecraft:logs";
}
