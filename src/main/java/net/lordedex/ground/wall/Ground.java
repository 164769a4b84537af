package net.lordedex.ground.wall;

/** Terrain heights: the first free y above the floor, and above floor and water. */
public interface Ground {
    /**
     * Water is not counted here.
     */
    int floor(int x, int z);

    /**
     * Water is counted, so surface minus floor is the water depth.
     */
    int surface(int x, int z);
}
