package com.ellaza.home.codec;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MapCodecTest {

    // The tests run with no WGSK or WGSD key, so both checks fail.
    @Test
    public void withoutKeyEncodeAndDecodeReturnThePairUnchanged() {
        double[] point = { 116.397428, 39.90923 };
        assertArrayEquals(point, MapCodec.encode(point), 0.0);
        assertArrayEquals(point, MapCodec.decode(point), 0.0);
    }

    @Test
    public void withoutKeyANullArrayGivesZeroZero() {
        assertArrayEquals(new double[] { 0, 0 }, MapCodec.encode(null), 0.0);
        assertArrayEquals(new double[] { 0, 0 }, MapCodec.decode(null), 0.0);
    }
}
