/*
 * Compose content lambda that forwards its captured option pair, activity, Async link state, view
 * model, two RatingState holders and dialog flag to FindFriendOptionRow. It draws one row per
 * invocation and stores no state of its own.
 */
package app.friends;

import android.app.Activity;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.RatingState;
import no.AppHelpers;
import com.airbnb.mvrx.Async;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel;

/**
 * Composable lambda that renders FindFriendOptionRow for one option pair, using the captured activity,
 * link state, view model and states. The trailing int constructor argument is not stored.
 */
public final class InviteContentLambda implements Function2 {
    public final Pair pair;
    public final Activity activity;
    public final Async inputState;
    public final InviteFriendViewModel viewModel;
    public final RatingState countState;
    public final RatingState selectedState;
    public final MutableState flagState;

    /**
     * pendingCount is stored as countState, selectedIndex as selectedState and
     * isPrefsPermissionDialogShown as flagState. FindFriendOptionRow receives them in that same
     * order.
     */
    public InviteContentLambda(Pair pair, Activity activity, Async inputState, InviteFriendViewModel viewModel, RatingState pendingCount, RatingState selectedIndex, MutableState isPrefsPermissionDialogShown, int unused) {
        this.pair = pair;
        this.activity = activity;
        this.inputState = inputState;
        this.viewModel = viewModel;
        this.countState = pendingCount;
        this.selectedState = selectedIndex;
        this.flagState = isPrefsPermissionDialogShown;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed seed rather than from changedArg. changedArg is only cast to
        // Integer, and that cast throws if it is null or of another type.
        int changedFlags = ComposableFunctions.computeChangedFlags(1794049);
        
        AppHelpers.FindFriendOptionRow(this.pair, this.activity, this.inputState, this.viewModel, this.countState, this.selectedState, this.flagState, composer, changedFlags);
        
        return Unit.INSTANCE;
    }
}
