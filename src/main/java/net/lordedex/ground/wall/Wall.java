package net.lordedex.ground.wall;

import java.util.Random;

/** A ruined wall {@code wall} thick from x = lineX eastward. Chunks may build it in any order. */
public record Wall(int wall, int lineX, long seed, long salt, int height) {
    /** Takes each position the wall fills. */
    public interface Out {
        void put(int x, int y, int z, Material material);
    }

    /**
     * The chunk's x 16cx to 16cx+15 must overlap x lineX to lineX+wall-1, and z plays no part.
     * With lineX 14 and wall 3, only chunks 0 and 1 touch.
     */
    public boolean touches(int chunkX, int chunkZ) {
        return chunkX * 16 < lineX + wall && chunkX * 16 + 16 > lineX;
    }

    /** Hands on the wall in the chunk's rows, neighbouring chunks' columns too; returns how many. */
    public int chunk(int chunkX, int chunkZ, Ground ground, Site site, Out out) {
        // Every x of the wall is built whatever chunkX is, so both chunks it touches hand on the
        // same positions.
        int count = 0;
        for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
            for (int x = lineX; x < lineX + wall; x++) {
                // The base comes from the site, while height and water depth come from ground.
                int base = site.floor(x, z);
                // Nothing on a building, nor under water deeper than the wall is tall.
                if (site.built(x, z, base) || ground.surface(x, z) - ground.floor(x, z) > height) {
                    continue;
                }
                int wear = wear(x, z);
                // A wall in a lake still reaches its waterline.
                int top = Math.max(ground.floor(x, z) + height - wear, site.surface(x, z));
                for (int y = base; y < top; y++) {
                    out.put(x, y, z, Material.BODY);
                    count++;
                }
                // Only unworn columns get a cap, one block above the body.
                if (wear == 0) {
                    out.put(x, top, z, Material.CAP);
                    count++;
                }
            }
        }
        return count;
    }

    /** How much of its height a column has lost: 0 to height - 1. */
    private int wear(int x, int z) {
        // Depends only on seed, salt, x and z, so chunks agree in any order. nextInt throws unless
        // height is at least 1.
        return new Random(seed ^ salt * 0x9E3779B97F4A7C15L ^ x * 0xC2B2AE3D27D4EB4FL ^ z * 0x165667B19E3779F9L)
            .nextInt(height);
    }
}
