/*
 * Converts a value to a saved form and back, using a SaverScope.
 */
package saver;

import androidx.compose.runtime.saveable.SaverScope;

public interface Saver {
    Object restore(SaverScope saverScope, Object obj);

    Object save(Object obj);
}
