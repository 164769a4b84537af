// DataFixerUpper stand-in; it decodes nothing, and its Instance is merged in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    /**
     * Neither this nor mapCodec calls builder, unlike DataFixerUpper, so the group and apply
     * lambdas never run.
     */
    public static <O> Codec<O> create(Function<RecordCodecBuilder<O, O>, ?> builder) {
        return new Codec<>();
    }

    public static <O> MapCodec<O> mapCodec(Function<RecordCodecBuilder<O, O>, ?> builder) {
        return new MapCodec<>();
    }

    @SafeVarargs
    public final RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, ?>... fields) {
        return this;
    }

    public <A, B> RecordCodecBuilder<O, O> apply(Object instance, BiFunction<A, B, O> constructor) {
        return new RecordCodecBuilder<>();
    }

    public <A, B, C, D, E> RecordCodecBuilder<O, O> apply(Object instance, Function5<A, B, C, D, E, O> constructor) {
        return new RecordCodecBuilder<>();
    }

    public interface Function5<A, B, C, D, E, R> {
        R apply(A a, B b, C c, D d, E e);
    }
}
