// Minecraft stand-in.
package net.minecraft.core.registries;

public final class Registries {
    /**
     * Plain strings here; Minecraft uses registry keys.
     */
    public static final String FEATURE = "worldgen/feature";
    public static final String STRUCTURE_PLACEMENT = "worldgen/structure_placement";
}
