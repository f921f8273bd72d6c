/*
 * Function2 that, given a Composer and an Integer, draws AppUtils.GradientDivider for mode 0,
 * UiBase.starIcon for mode 1, or AppUtilsKt.LeaderboardRow for mode 2. Each draw uses the payload
 * and two ints captured at construction. The roles of changed and flags differ by mode, so each
 * branch folds a different value into its flag argument.
 */
package app.ui4;

import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.screens.UiBase;
import app.links.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.coinFeature.data.UsersItem;

/**
 * Serves three composables from one class. The constructor used fixes mode, and payload holds a
 * UsersItem for mode 2 or a Modifier for modes 0 and 1.
 */
public final class UserItemLambda implements Function2 {
    /**
     * In mode 0 it is folded into the flag. In modes 1 and 2 it is passed to the composable as a
     * plain argument.
     */
    public final int changed;
    public final Object payload;
    public final int flags;
    public final int mode;

    public UserItemLambda(int changed, UsersItem user, int flags) {
        this.mode = 2;
        this.changed = changed;
        this.payload = user;
        this.flags = flags;
    }

    /**
     * Sets mode 0. It differs from the mode 1 constructor only in lacking the unused third int.
     */
    public UserItemLambda(Modifier state, int changed, int flags) {
        this.mode = 0;
        this.payload = state;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Sets mode 1. The third parameter is discarded.
     */
    public UserItemLambda(Modifier state, int changed, int unused, int flags) {
        this.mode = 1;
        this.payload = state;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                Modifier state = (Modifier) this.payload;
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // changed | 1 goes through updateChangedFlags, so 0 becomes 1. flags is passed
                // unchanged, followed by the Composer and the Modifier.
                AppUtils.GradientDivider(ComposableFunctions.updateChangedFlags(this.changed | 1), this.flags, compose, state);
                return Unit.INSTANCE;
            case 1:
                Modifier state2 = (Modifier) this.payload;
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // state2Len holds updateChangedFlags(49), a constant flag. changed is passed to
                // starIcon as an ordinary argument, and flags goes last.
                int state2Len = ComposableFunctions.updateChangedFlags(49);
                UiBase.starIcon(state2, this.changed, compose2, state2Len, this.flags);
                return Unit.INSTANCE;
            default:
                UsersItem user = (UsersItem) this.payload;
                Composer compose3 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Here flags, not changed, is folded into the flag, so flags 2 gives
                // updateChangedFlags(3), and changed is passed first to LeaderboardRow. intValue
                // unboxes the second argument, throwing on null, and discards the result.
                int flag = ComposableFunctions.updateChangedFlags(this.flags | 1);
                AppUtilsKt.LeaderboardRow(this.changed, user, compose3, flag);
                return Unit.INSTANCE;
        }
    }
}
