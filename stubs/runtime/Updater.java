// Forwarding class: runtime.Updater stands for androidx.compose.runtime.Updater (set) and
// currentCompositeKeyHash, called as statics with the composer first.
package runtime;

import androidx.compose.runtime.Composer;
import g1.b_2;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class Updater {
    private Updater() {}

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 block) {
        b_2.r(composer, value, block);
    }

    /** currentCompositeKeyHash */
    public static int currentKeyHash(Composer composer) {
        return b_2.m(composer);
    }
}
