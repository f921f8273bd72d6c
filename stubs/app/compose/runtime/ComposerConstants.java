// Forwarding class: app.compose.runtime.ComposerConstants stands for
// androidx.compose.runtime.Composer.Companion (Empty) and updateChangedFlags.
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerConstants {
    private ComposerConstants() {}

    /** Composer.Empty */
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;

    /** updateChangedFlags */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
