/*
 * Keyed saveable content: render content under a key, or forget its saved state.
 */
package saver;

import androidx.compose.runtime.Composer;
import o1.c_2;

public interface SaveableProvider {
    void forget(Object obj);

    void renderSaved(Object obj, c_2 content, Composer composer, int i);
}
