/*
 * Holds one DefaultRects, built at class load from five separate m0_2.d() results and read as the
 * same instance everywhere.
 */
package app.strategy;

import app.geometry.DefaultRects;

import fh.m0_2;

public abstract class DefaultValues {
    public static final DefaultRects defaults = new DefaultRects(
            m0_2.d(),
            m0_2.d(),
            m0_2.d(),
            m0_2.d(),
            m0_2.d()
    );
}
