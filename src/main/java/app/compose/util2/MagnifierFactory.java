/*
 * Abstraction for creating a magnifier wrapper around a view and for reporting whether it is
 * supported.
 */
package app.compose.util2;

import android.view.View;

import app.compose.util2.a1_2;

public interface MagnifierFactory {
    a1_2 create(View view, p3.c_2 density);

    boolean isSupported();
}
