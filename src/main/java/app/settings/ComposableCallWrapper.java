/*
 * Composable callback that renders a confirmation dialog with a stored label, state and content
 * action, passing on the caller's changed flags. The variant is stored, but both branches do the
 * same work.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import no.AppHelpers;

public final class ComposableCallWrapper implements Function2 {
    public final int variant;
    public final String label;
    public final MutableState state;
    public final Function0 content;
    public final int changedFlags;

    public ComposableCallWrapper(String str, MutableState mutableState, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.state = mutableState;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Before this switch, the second argument is only checked by the cast and getClass call to
        // be a non-null Integer. A null or another type throws, and its value is otherwise not
        // used.
        switch (i) {
            case 0:
                // OR-ing with 1 sets the lowest bit before the flags are updated: stored flags of
                // 6 become 7, and 7 stays 7.
                int changed = ComposableFunctions.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.ConfirmationDialog(this.label, this.state, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposableFunctions.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.ConfirmationDialog(this.label, this.state, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
