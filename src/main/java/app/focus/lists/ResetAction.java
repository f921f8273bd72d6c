/*
 * Callback that sets the int state back to 0 and then passes an empty string, 0L and 6 to
 * ComposeHelpers.setStateValue for navigator and, after that, navigatorTwo. Both switch branches
 * run the same three steps in the same order, so the flags value given at construction does not
 * change the outcome.
 */
package app.focus.lists;

import app.ui.util.ComposeHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int mode;
    public final MutableState navigator;
    public final MutableState navigatorTwo;
    public final MutableIntState state;

    public ResetAction(MutableIntState state, MutableState navigator, MutableState navigatorTwo, int flags) {
        this.mode = flags;
        this.state = state;
        this.navigator = navigator;
        this.navigatorTwo = navigatorTwo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setIntValue(0);
                ComposeHelpers.setStateValue("", 0L, 6, this.navigator);
                ComposeHelpers.setStateValue("", 0L, 6, this.navigatorTwo);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(0);
                ComposeHelpers.setStateValue("", 0L, 6, this.navigator);
                ComposeHelpers.setStateValue("", 0L, 6, this.navigatorTwo);
                return Unit.INSTANCE;
        }
    }
}
