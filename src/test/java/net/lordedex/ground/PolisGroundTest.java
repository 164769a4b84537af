/*
 * Tests the mod in two parts. Running Start.main must bind the feature and placement type and
 * accept chunk 1, -2 only. A Wall built into a map keyed "x y z" over flat sites must give worn,
 * capped columns that skip a building row and deep water.
 */
package net.lordedex.ground;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.TreeMap;
import net.lordedex.ground.wall.Material;
import net.lordedex.ground.wall.Site;
import net.lordedex.ground.wall.Wall;
import org.junit.Test;

public class PolisGroundTest {
    private record Flat(int floor, int surface, int builtZ) implements Site {
        public int floor(int x, int z) { return floor; }
        public int surface(int x, int z) { return surface; }
        /**
         * True only on row builtZ and only for this site's own floor, which Wall.chunk passes as
         * groundY; builtZ -1 lies outside rows 16 to 31.
         */
        public boolean built(int x, int z, int groundY) { return z == builtZ && groundY == floor; }
    }

    /** Rows z 16 to 31 of a wall on x 14 to 16; the generator's floor is 64, the site's 63. */
    private static Map<String, Material> build(int chunkX, int water, int builtZ) {
        Map<String, Material> at = new TreeMap<>();
        assertEquals(new Wall(3, 14, 42, 7, 8).chunk(chunkX, 1, new Flat(64, water, -1), new Flat(63, water, builtZ),
            (x, y, z, material) -> at.put(x + " " + y + " " + z, material)), at.size());
        return at;
    }

    @Test
    public void loadsAndPlacesInItsOneChunk() {
        // Also posts the registration events, so the holders read below are bound.
        Start.main(new String[] {"1", "-2"});
        assertTrue(PolisGround.RUINED_WALL.get() instanceof RuinedWallFeature);
        assertSame(FixedPlacement.CODEC, PolisGround.FIXED.get().codec());
        FixedPlacement placement = new FixedPlacement(1, -2);
        assertSame(PolisGround.FIXED.get(), placement.type());
        assertTrue(placement.isStructureChunk(null, 1, -2));
        assertFalse(placement.isStructureChunk(null, 1, 2) || placement.isStructureChunk(null, -2, 1));
    }

    @Test
    public void wallStandsWornOnTheSiteButNotOnBuildingsOrDeepWater() {
        Map<String, Material> at = build(0, 64, -1);
        // Wall.chunk walks the same columns whatever chunkX is, so chunks 0 and 1 give equal maps.
        assertEquals(build(1, 64, -1), at);
        int caps = 0;
        for (int x = 14; x < 17; x++) {
            for (int z = 16; z < 32; z++) {
                int top = 63;
                Material last;
                // Climbs from the site floor 63, removing BODY entries, and stops on the cap or on
                // the first missing key.
                while ((last = at.remove(x + " " + top + " " + z)) == Material.BODY) {
                    top++;
                }
                // Unworn, a column reaches 64 + 8, capped.
                assertTrue(top > 64 && top <= 72);
                // Surface 64 makes the top 72 minus wear, so 65 to 72, and only wear 0 adds a cap
                // there.
                assertEquals(top == 72 ? Material.CAP : null, last);
                caps += top == 72 ? 1 : 0;
            }
        }
        assertTrue(at.isEmpty() && caps > 0 && caps < 48);

        // A lake to 71, and a building on row 20.
        at = build(0, 71, 20);
        for (int z = 16; z < 32; z++) {
            // Water 71 is 7 over floor 64, within height 8, so each column reaches at least 71 and
            // covers y 70, except on row 20.
            assertEquals(z != 20, at.containsKey("15 70 " + z));
        }
        // Water 73 is 9 over the floor, deeper than height 8, so no column stands.
        assertTrue(build(0, 73, -1).isEmpty());
    }
}
