// DataFixerUpper stand-in; it decodes nothing.
package com.mojang.serialization;

public class Codec<A> {
    public static final Codec<Integer> INT = new Codec<>();

    /**
     * The name is ignored here, unlike DataFixerUpper.
     */
    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
