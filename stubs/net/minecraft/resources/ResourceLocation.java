// Minecraft stand-in.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

/**
 * Takes any namespace and path unchecked, unlike Minecraft's.
 */
public record ResourceLocation(String namespace, String path) {
    public static final Codec<ResourceLocation> CODEC = new Codec<>();
}
