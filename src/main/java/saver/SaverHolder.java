/*
 * Holds one shared u2 built from a FlingController; SaveableHolder uses it to provide each key's
 * continuation.
 */
package saver;

import app.analytics.FlingController;

import app.compose.runtime.u2;

public abstract class SaverHolder {
    public static final u2 DEFAULT_SAVER;

    static {
        FlingController flingController = new FlingController(21);
        DEFAULT_SAVER = new u2(flingController);
    }
}
