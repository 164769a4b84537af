/*
 * Registers the mod's wall feature and a fixed structure placement type under the polis_ground
 * namespace. Both go into deferred registers, and the constructor attaches them to the mod event
 * bus so the entries are created when the game fills those registries.
 */
package net.lordedex.ground;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("polis_ground")
public final class PolisGround {
    /** Must match the {@code @Mod} id above; one id, one namespace, everywhere. */
    public static final String MOD_ID = "polis_ground";

    private static final DeferredRegister<Feature<?>> FEATURES =
        DeferredRegister.create(Registries.FEATURE, MOD_ID);
    public static final DeferredHolder<Feature<?>, RuinedWallFeature> RUINED_WALL =
        FEATURES.register("ruined_wall", RuinedWallFeature::new);

    private static final DeferredRegister<StructurePlacementType<?>> PLACEMENTS =
        DeferredRegister.create(Registries.STRUCTURE_PLACEMENT, MOD_ID);
    /**
     * The outer lambda is the registry supplier; the inner lambda is the placement type itself,
     * whose only job is to hand out FixedPlacement's codec.
     */
    public static final DeferredHolder<StructurePlacementType<?>, StructurePlacementType<FixedPlacement>> FIXED =
        PLACEMENTS.register("fixed", () -> () -> FixedPlacement.CODEC);

    /**
     * The mod loader passes the mod event bus here; without these two calls neither holder above
     * would ever be filled.
     */
    public PolisGround(IEventBus modBus) {
        FEATURES.register(modBus);
        PLACEMENTS.register(modBus);
    }
}
