/*
 * Composable callback taking a Composer and a change mask that dispatches on kind. Kinds 0 and 1
 * render the trial-inactive banner with a modifier and mutable state. The default kind renders a
 * text button with a label, flags and click callback. The two constructors fill the shared owner
 * and callback fields with different types, so kind must match the constructor used or the casts
 * in invoke fail.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import banners.ComposeUtils;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    /**
     * Modifier for the banner kinds, label text for the button kind.
     */
    public final Object owner;
    public final int flags;
    /**
     * MutableState for the banner kinds, Function0 click handler for the button kind.
     */
    public final Object callback;
    public final int extra;

    /**
     * Button constructor: kind is fixed at 2, so invoke takes the default branch.
     */
    public ActionLambda(String str, int flags, Function0 function0, int unused, int extra) {
        this.kind = 2;
        this.owner = str;
        this.flags = flags;
        this.callback = function0;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.owner;
                MutableState mutableState = (MutableState) this.callback;
                // The second argument must be a non-null Integer; its value is otherwise not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags with bit 0 set is passed through g1.b_2.t, and extra is passed unchanged.
                ComposeUtils.TrialInactiveBanner(modifier, mutableState, composer, g1.b_2.t(this.flags | 1), this.extra);
                return Unit.INSTANCE;
            case 1:
                Modifier locModifier = (Modifier) this.owner;
                MutableState locMutableState = (MutableState) this.callback;
                Composer locComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.TrialInactiveBanner(locModifier, locMutableState, locComposer, g1.b_2.t(this.flags | 1), this.extra);
                return Unit.INSTANCE;
            default:
                String locText = (String) this.owner;
                Function0 locCallback = (Function0) this.callback;
                Composer locComposer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The button passes the constant 1 through g1.b_2.t, and flags goes in as a
                // separate argument.
                int locFlags = g1.b_2.t(1);
                LandingPageUiKt.showTextButton(locText, this.flags, locCallback, locComposer2, locFlags, this.extra);
                return Unit.INSTANCE;
        }
    }

    /**
     * Banner constructor: callers choose kind 0 or 1, and both render the same banner.
     */
    public ActionLambda(Modifier modifier, MutableState mutableState, int flags, int extra, int kind) {
        this.kind = kind;
        this.owner = modifier;
        this.callback = mutableState;
        this.flags = flags;
        this.extra = extra;
    }
}
