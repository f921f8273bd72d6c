/*
 * Coroutine body that acts on the option id held in counter once inputState holds a loaded link.
 * It does nothing while counter is zero. With a nonzero counter and a Success holding non-empty
 * text, it reads the id, resets counter to 0 and handles the option. Kind 0 hands the id to
 * AppHelpers.onFindFriendOption. Any other kind handles four ids inline, logging an analytics
 * event and then raising the contacts dialog flag or sharing the link. A Success with null or
 * empty text also clears counter but shows an error dialog instead.
 */
package app.friends;

import android.app.Activity;

import analytics.Analytics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import continuations.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import no.AppHelpers;
import kotlinx.coroutines.CoroutineScope;
import app.links.AppUtils;
import sharing.ShareUtils;
import app.logging.Logger2;
import app.resources.StringResources;
import kotlin.ResultKt;
import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Success;
import app.ui.util.ComposeHelpers;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PremiumPurchaseContinuation extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final MutableIntState counter;
    public final MutableIntState pendingState;
    public final Activity activity;
    public final MutableState dialogState;
    public final State inputState;
    /**
     * Kind 0 delegates option handling. Any other value uses the inline handling, and create turns
     * it into 1 in the copy.
     */
    public final int kind;

    public PremiumPurchaseContinuation(MutableIntState counter, MutableIntState pendingState, Activity activity, MutableState dialogState, State inputState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.counter = counter;
        this.pendingState = pendingState;
        this.activity = activity;
        this.dialogState = dialogState;
        this.inputState = inputState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The copy receives the same state references; only the continuation differs.
                return new PremiumPurchaseContinuation(this.counter, this.pendingState, this.activity, this.dialogState, this.inputState, continuation, 0);
            default:
                return new PremiumPurchaseContinuation(this.counter, this.pendingState, this.activity, this.dialogState, this.inputState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((PremiumPurchaseContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PremiumPurchaseContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failed result; invoke always passes Unit, so here it
                // returns normally.
                ResultKt.throwOnFailure(result);
                MutableIntState counter = this.counter;
                // With counter at zero the body returns Unit without touching inputState.
                if (counter.getValue() != 0) {
                    // Only a loaded link is acted on. Any other state is just logged and counter
                    // stays set, so a later run can still act on it.
                    if ((Async) this.inputState.getValue() instanceof Success) {
                        Object linkValue = ((Async) this.inputState.getValue()).invoke();

                        // The loaded value is cast to CharSequence. For example, a 20-character
                        // link takes this branch, while null or length 0 goes to the error branch.
                        if (linkValue != null && ((CharSequence) linkValue).length() != 0) {
                            // Read the chosen option before clearing it
                            int selectedOption = counter.getValue();
                            counter.setValue(0);
                            // inputState is read again here, so onFindFriendOption receives the
                            // Async current at this moment.
                            AppHelpers.onFindFriendOption(selectedOption, this.pendingState, this.activity, (Async) this.inputState.getValue(), this.dialogState);
                        } else {
                            // Clearing counter before the error dialog means a later run returns
                            // early instead of showing the dialog again.
                            counter.setValue(0);
                            ComposeHelpers.showResourceDialog(StringResources.something_wrong_try_again);
                        }
                    } else {
                        Logger2 logger = Logger2.INSTANCE;
                        Objects.toString(((Async) this.inputState.getValue()).invoke());
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                MutableIntState counter = this.counter;
                // Same gate as kind 0: counter nonzero, a Success state and non-empty text must
                // all hold before any option is handled.
                if (counter.getValue() != 0) {
                    Async state = (Async) this.inputState.getValue();
                    
                    if (state instanceof Success) {
                        Object linkValue = ((Async) this.inputState.getValue()).invoke();
                        
                        if (linkValue != null && ((CharSequence) linkValue).length() != 0) {
                            // Read the chosen option before clearing it
                            int selectedOption = counter.getValue();
                            counter.setValue(0);
                            // The Async is read once, so every branch below, and the ShareLauncher
                            // instances it builds, work with the same value.
                            Async inputStateValue = (Async) this.inputState.getValue();
                            // selectedOption is compared with string resource ids, so whatever
                            // stored the id in counter must have used these same constants.
                            // choose_from_contacts only sets the dialog flag and leaves
                            // pendingState unchanged.
                            if (selectedOption == StringResources.choose_from_contacts) {
                                Analytics.logEvent("findFriends", "findFriends", "choose_from_contacts");
                                this.dialogState.setValue(Boolean.TRUE);
                            } else {
                                if (selectedOption == StringResources.share_your_profile) {
                                    Analytics.logEvent("findFriends", "findFriends", "share_your_profile");
                                    // Each of the three share options stores its id in
                                    // pendingState before starting the share.
                                    this.pendingState.setValue(selectedOption);
                                    String link = (String) inputStateValue.invoke();
                                    // A null link falls back to an empty string, so the share
                                    // intent is still built.
                                    if (link == null) {
                                        link = "";
                                    }
                                    this.activity.startActivity(AppUtils.createShareIntent(link));
                                } else if (selectedOption == StringResources.share_on_whats_app) {
                                    Analytics.logEvent("findFriends", "findFriends", "share_on_whats_app");
                                    this.pendingState.setValue(selectedOption);
                                    String link = (String) inputStateValue.invoke();
                                    if (link == null) {
                                        link = "";
                                    }
                                    // The ShareLauncher passed to shareOnWhatsApp and
                                    // shareOnInstagram opens the generic share sheet with the same
                                    // link. Kinds 3 and 2 behave alike there.
                                    ShareUtils.INSTANCE.shareOnWhatsApp(this.activity, link, new ShareLauncher(inputStateValue, this.activity, 3));
                                } else if (selectedOption == StringResources.share_on_instagram) {
                                    Analytics.logEvent("findFriends", "findFriends", "share_on_instagram");
                                    this.pendingState.setValue(selectedOption);
                                    String link = (String) inputStateValue.invoke();
                                    if (link == null) {
                                        link = "";
                                    }
                                    ShareUtils.INSTANCE.shareOnInstagram(this.activity, link, new ShareLauncher(inputStateValue, this.activity, 2));
                                } else {
                                    // An id outside the four known ones is only logged; counter is
                                    // already 0, so a later run will not pick it up again.
                                    Logger2 logger = Logger2.INSTANCE;
                                    Object[] args = new Object[0];
                                    logger.getClass();
                                    Logger2.log(args);
                                }
                            }
                        } else {
                            // As in kind 0, a null or empty link clears counter and shows the
                            // error dialog.
                            counter.setValue(0);
                            ComposeHelpers.showResourceDialog(StringResources.something_wrong_try_again);
                        }
                    } else {
                        Logger2 logger = Logger2.INSTANCE;
                        Object stateValue = ((Async) this.inputState.getValue()).invoke();
                        Objects.toString(stateValue);
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
