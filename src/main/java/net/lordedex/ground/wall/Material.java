package net.lordedex.ground.wall;

/** What a wall is built of: a body, and a cap that connects to its neighbours. */
public enum Material {
    BODY, CAP;

    /**
     * Only CAP answers true, and Materials builds it as a wall block.
     */
    public boolean connects() {
        return this == CAP;
    }
}
