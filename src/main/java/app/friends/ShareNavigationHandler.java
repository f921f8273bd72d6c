/*
 * A two-argument composable callback that redraws the contacts picker dialog with the MutableState
 * and Activity captured at construction. The int it passes to ContactsPickerDialog comes from
 * ComposableFunctions.resolveInt(7), not from the second argument. Both kinds run the same call.
 */
package app.friends;

import android.app.Activity;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import no.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the contacts picker dialog (state, activity, $changed): kinds 0 and 1 are
 * its two end-of-restart-group points (the early return while hidden, and the end), alike.
 */
public final class ShareNavigationHandler implements Function2 {
    public final Activity activity;
    public final int kind;
    public final MutableState state;

    public ShareNavigationHandler(MutableState mutableState, Activity activity, int i, int i2) {
        this.kind = i2;
        this.state = mutableState;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The casts fix the argument types: a first argument that is not a Composer, or a
                // second that is not a Number, throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int t = ComposableFunctions.resolveInt(7);
                // The same state and activity are passed on every call, so the dialog always works
                // on the values captured at construction.
                AppHelpersKt.ContactsPickerDialog(this.state, this.activity, composer, t);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int t2 = ComposableFunctions.resolveInt(7);
                AppHelpersKt.ContactsPickerDialog(this.state, this.activity, composer2, t2);
                return Unit.INSTANCE;
        }
    }
}
