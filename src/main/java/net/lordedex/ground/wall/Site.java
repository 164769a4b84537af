package net.lordedex.ground.wall;

/** The ground as it stands, and what is built on it. */
public interface Site extends Ground {
    /** Whether a structure stands on this column, whose ground is at groundY. */
    boolean built(int x, int z, int groundY);
}
