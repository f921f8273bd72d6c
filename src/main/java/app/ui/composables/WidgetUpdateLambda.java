/*
 * Composable callback that draws a text input bound to a mutable state and a string, choosing by
 * kind. Kind 0 draws LandingPageUiKt.KeywordInputField, 1 the styled placeholder field, and any
 * other value the plain placeholder field. All three receive the same state, string, composer and
 * change value.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.links.AppUtils;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetUpdateLambda implements Function2 {
    public final int kind;
    public final MutableState state;
    public final String key;

    public WidgetUpdateLambda(int flags, MutableState mutableState, String str, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; its value is not otherwise read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change value comes from the constant 7 through g1.b_2.t and is computed once, before
        // the branch.
        int changed = g1.b_2.t(7);
        String str = this.key;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                LandingPageUiKt.KeywordInputField(mutableState, str, composer, changed);
                break;
            case 1:
                AppUtils.StyledPlaceholderField(mutableState, str, composer, changed);
                break;
            default:
                AppUtils.PlaceholderTextField(mutableState, str, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
