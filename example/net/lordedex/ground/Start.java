/*
 * Runs the mod from a plain main method: builds an event bus, lets PolisGround attach to it, posts
 * the feature and placement registration events, prints both registered entries, then lists which
 * chunks from -2 to 2 on each axis accept a FixedPlacement at the chunk given by the two
 * arguments.
 */
package net.lordedex.ground;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Does the loader's part. */
public final class Start {
    public static void main(String[] args) {
        IEventBus bus = BusBuilder.builder().build();
        new PolisGround(bus);
        // The holders read below are bound only by these events, so reading them earlier fails.
        bus.post(new RegisterEvent(Registries.FEATURE));
        bus.post(new RegisterEvent(Registries.STRUCTURE_PLACEMENT));
        System.out.println("polis_ground:ruined_wall: " + PolisGround.RUINED_WALL.get());
        System.out.println("polis_ground:fixed: " + PolisGround.FIXED.get());
        FixedPlacement placement = new FixedPlacement(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                // FixedPlacement ignores the state argument, so null serves here.
                if (placement.isStructureChunk(null, x, z)) {
                    System.out.println("starts in chunk " + x + ", " + z);
                }
            }
        }
    }
}
