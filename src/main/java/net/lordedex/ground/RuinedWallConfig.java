/*
 * Holds the settings of one ruined wall: five values read from data through CODEC under the keys
 * dimension, wall, line_x, salt and height. As a FeatureConfiguration, it is what a configured
 * feature hands to the feature at placement.
 */
package net.lordedex.ground;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** Which world a ruined wall stands in, where, and how it is built. */
public record RuinedWallConfig(ResourceLocation dimension, int wall, int lineX, int salt, int height)
        implements FeatureConfiguration {
    /**
     * The five fields are listed in the record's component order, which the constructor reference
     * relies on; reordering one without the other would land values in the wrong components.
     */
    public static final Codec<RuinedWallConfig> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.fieldOf("dimension").forGetter(RuinedWallConfig::dimension),
            Codec.INT.fieldOf("wall").forGetter(RuinedWallConfig::wall),
            Codec.INT.fieldOf("line_x").forGetter(RuinedWallConfig::lineX),
            Codec.INT.fieldOf("salt").forGetter(RuinedWallConfig::salt),
            Codec.INT.fieldOf("height").forGetter(RuinedWallConfig::height)
        ).apply(i, RuinedWallConfig::new));
}
