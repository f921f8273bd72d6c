/*
 * Acts as a no-argument click callback whose behavior depends on which constructor built it. The
 * five-argument constructor stores a selection list, an item string and a message state. On invoke
 * it hands a ToggleSelectionLambda built from them to di.f0_2.u together with the stored scope.
 * The four-argument constructor fixes mode 4, which logs a stop-session analytics event and asks
 * BuddyGate for a STOP_SESSION confirmation with a LandingPageActions callback. Each call returns
 * Unit.
 */
package app.focus.lists;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import analytics.Analytics;

import di.r0_2;

import app.dialogs.ConfirmationType;

import app.features.LandingPageActions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.mapping.BuddyGate;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import androidx.compose.material.SnackbarHostState;

public final class ItemClickAction implements Function0 {
    // Modes 0-3 toggle an item of a selection list, mode 4 stops the focus session.
    public final int mode;
    /**
     * Holds a Context in mode 4 and the selection list in the other modes. payload and viewModel
     * change type with the mode in the same way, so every cast in invoke relies on which
     * constructor was used.
     */
    public final Object context;
    public final CoroutineScope scope;
    public final Object payload;
    public final Object viewModel;

    public ItemClickAction(Context context, CoroutineScope scope, SnackbarHostState sheetState, LandingPageViewModel viewModel) {
        this.mode = 4;
        this.context = context;
        this.scope = scope;
        this.payload = sheetState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object viewModel = this.viewModel;
        Object payload = this.payload;
        CoroutineScope scope = this.scope;
        Object context = this.context;
        switch (mode) {
            case 0: {
                ki.f_2 dispatcher = r0_2.a;
                // The mode is passed through unchanged, so modes 0 to 3 differ only in the
                // ToggleSelectionLambda mode they forward.
                di.f0_2.u(scope, ki.e_2.c, null, new ToggleSelectionLambda((SnapshotStateList) context, (String) payload, (MutableState) viewModel, null, 0), 2);
                break;
            }
            case 1: {
                ki.f_2 dispatcher = r0_2.a;
                di.f0_2.u(scope, ki.e_2.c, null, new ToggleSelectionLambda((SnapshotStateList) context, (String) payload, (MutableState) viewModel, null, 1), 2);
                break;
            }
            case 2: {
                ki.f_2 dispatcher = r0_2.a;
                di.f0_2.u(scope, ki.e_2.c, null, new ToggleSelectionLambda((SnapshotStateList) context, (String) payload, (MutableState) viewModel, null, 2), 2);
                break;
            }
            case 3: {
                ki.f_2 dispatcher = r0_2.a;
                di.f0_2.u(scope, ki.e_2.c, null, new ToggleSelectionLambda((SnapshotStateList) context, (String) payload, (MutableState) viewModel, null, 3), 2);
                break;
            }
            // Any mode other than 0 to 3 lands here. The five-argument constructor must therefore
            // get 0 to 3, or the cast of context to Context fails on a SnapshotStateList.
            default:
                Analytics.logEvent("sessionPage", "FocusSessionPage", "stop_session_new");
                BuddyGate.showConfirmation((Context) context, ConfirmationType.STOP_SESSION, false, new LandingPageActions(scope, (SnackbarHostState) payload, (LandingPageViewModel) viewModel, 0), 12);
                break;
        }
        return Unit.INSTANCE;
    }

    public ItemClickAction(CoroutineScope scope, SnapshotStateList selectedItems, String item, MutableState messageState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = selectedItems;
        this.payload = item;
        this.viewModel = messageState;
    }
}
