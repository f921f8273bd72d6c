/*
 * Composable body that renders AppUtilsKt.InviteFriendSheet from captured state, three ints and a
 * title. The composer comes from the first argument and the flags come from the second.
 */
package app.lifecycle;

import app.community.post.AppUtilsKt;

import androidx.compose.runtime.MutableState;
import g1.b_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final int mode;
    public final MutableState scope;
    public final int first;
    public final int second;
    public final int third;
    public final String title;

    /**
     * The changed argument is accepted but not kept, and mode only selects a switch branch.
     */
    public ComposableActionLambda(MutableState scope, int first, int second, int third, String title, int changed, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every mode value renders the sheet the same way.
        switch (this.mode) {
            case 0:
                // The incoming flags are unboxed but not passed on. Instead, b_2.t(7) supplies the
                // value handed to the sheet.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtilsKt.InviteFriendSheet(this.scope, this.first, this.second, this.third, this.title, composer, b_2.t(7));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtilsKt.InviteFriendSheet(this.scope, this.first, this.second, this.third, this.title, composer2, b_2.t(7));
                return Unit.INSTANCE;
        }
    }
}
