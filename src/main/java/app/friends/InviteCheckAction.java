/*
 * Click handler for a find-friend option. It does nothing while pendingCount is nonzero, and opens
 * the sign-in dialog when the current Firebase user has no email. Otherwise it branches on the
 * Async value in inputState. If that value is empty, it stores the option's first value in
 * selectedIndex and calls fetchInviteLink. If the value is present, it hands the option straight
 * to AppHelpers.onFindFriendOption.
 */
package app.friends;

import android.app.Activity;

import com.google.firebase.auth.FirebaseUser;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import app.core.CoinsHost;
import no.AppHelpers;
import app.links.AppUtils;
import app.logging.Logger2;
import app.ui.components2.CurrentUserKt;
import com.airbnb.mvrx.Async;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel;

public final class InviteCheckAction implements Function0 {
    public final MutableIntState pendingCount;
    public final CoinsHost fragmentActivity;
    public final Async inputState;
    public final MutableIntState selectedIndex;
    public final Pair indexPair;
    public final InviteFriendViewModel viewModel;
    public final Activity activity;
    public final MutableState flag;

    public InviteCheckAction(MutableIntState counter, CoinsHost coinsHost, Async inputTemplate, MutableIntState pendingIndex, Pair option, InviteFriendViewModel viewModel, Activity activity, MutableState isPrefsPermissionDialogShown) {
        this.pendingCount = counter;
        this.fragmentActivity = coinsHost;
        this.inputState = inputTemplate;
        this.selectedIndex = pendingIndex;
        this.indexPair = option;
        this.viewModel = viewModel;
        this.activity = activity;
        this.flag = isPrefsPermissionDialogShown;
    }

    @Override
    public final Object invoke() {
        MutableIntState pendingCount = this.pendingCount;
        // Any nonzero value in pendingCount makes the click a no-op; only zero lets the checks
        // below run.
        if (pendingCount.getValue() != 0) {
            return Unit.INSTANCE;
        }
        
        FirebaseUser currentUser = CurrentUserKt.getCurrentUser();
        String email = null;
        if (currentUser != null) {
            email = currentUser.getEmail();
        }

        // isEmpty starts true, so a null user or a null email takes the sign-in branch, the same
        // as an email of length 0.
        boolean isEmpty = true;
        if (email != null) {
            isEmpty = email.length() == 0;
        }

        if (isEmpty) {
            // On this path no link is fetched and no option state is changed.
            AppUtils.showSignInDialog(this.fragmentActivity.getSupportFragmentManager());
            Logger2 logger = Logger2.INSTANCE;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
        } else {
            Object value = this.inputState.invoke();
            Pair option = this.indexPair;
            // A null or zero-length value takes the fetch branch. Any other value must be a
            // CharSequence, or this cast throws.
            if (value == null || ((CharSequence) value).length() == 0) {
                // The pendingCount local is reused for selectedIndex here, so on this branch it no
                // longer points at this.pendingCount.
                pendingCount = this.selectedIndex;
                ((MutableIntState)pendingCount).setValue(((Number)this.indexPair.getFirst()).intValue());
                this.viewModel.fetchInviteLink();
            } else {
                // On this branch the local was never reassigned, so onFindFriendOption receives
                // this.pendingCount together with the option's first value.
                AppHelpers.onFindFriendOption(((Number)option.getFirst()).intValue(), pendingCount, this.activity, this.inputState, this.flag);
            }
        }
        
        return Unit.INSTANCE;
    }
}
