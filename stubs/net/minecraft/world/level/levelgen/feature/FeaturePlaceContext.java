// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Carries no random source, unlike Minecraft's context.
 */
public record FeaturePlaceContext<FC extends FeatureConfiguration>(
    FC config, WorldGenLevel level, ChunkGenerator chunkGenerator, BlockPos origin) {}
