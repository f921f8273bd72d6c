/*
 * Composable content callback whose branch, fixed by the constructor, chooses which composable
 * receives the stored payload. invoke takes the Composer and an Integer, casts payload to the type
 * the branch needs, and passes flags along with a value from
 * ComposableFunctions.updateChangedFlags. Branch 0 passes a MutableState on, 1 renders a friend
 * row, 2 renders snackbar content, and any other value renders a profile item from a Pair.
 */
package app.ui3;

import app.community.post.AppUtilsKt;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.MutableState;
import app.ui.components2.ComposeScreens;

import invite.FriendRows;

import androidx.compose.material3.SnackbarData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.inviteFriend.data.UserFriendsDisplayItem;

public final class ContentLambda implements Function2 {
    public final int branch;
    public final int flags;
    public final Object payload;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.branch) {
            case 0: {
                MutableState state = (MutableState) this.payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This branch passes the constant 7, not flags, to updateChangedFlags; flags goes
                // in as a separate argument.
                int i = ComposableFunctions.updateChangedFlags(7);
                android.support.v4.media.session.a.x(state, this.flags, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                UserFriendsDisplayItem item = (UserFriendsDisplayItem) this.payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i = ComposableFunctions.updateChangedFlags(1);
                FriendRows.friendRow(this.flags, item, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                SnackbarData snackbarData = (SnackbarData) this.payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Here flags | 1 forces the lowest bit on before the update; for example, flags 4
                // gives 5.
                AppUtilsKt.SnackbarContent(snackbarData, composer, ComposableFunctions.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) this.payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeScreens.ProfileItem(pair, composer, ComposableFunctions.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(MutableState mutableState, int i, int i2) {
        this.branch = 0;
        this.payload = mutableState;
        this.flags = i;
    }

    /**
     * The branch comes from the third argument: 2 expects a SnackbarData payload and values other
     * than 0, 1 and 2 expect a Pair; a mismatched payload makes invoke throw ClassCastException.
     */
    public ContentLambda(Object obj, int i, int i2) {
        this.branch = i2;
        this.payload = obj;
        this.flags = i;
    }

    public ContentLambda(int i, UserFriendsDisplayItem userFriendsDisplayItem, int i2) {
        this.branch = 1;
        this.flags = i;
        this.payload = userFriendsDisplayItem;
    }
}
