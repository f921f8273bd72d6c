/*
 * Runs a coroutine that resets the focus session view model: invoke makes a fresh copy through
 * create, bound to the caller's continuation, and runs its invokeSuspend straight away, which
 * finishes without suspending. Branch 0 empties the selected, blocked and allowed apps; any other
 * branch first logs a page-open event and empties only the selected apps. Both then mark the
 * session as not running and return the setup step to NONE.
 */
package app.features;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.focus.BlockSetupStep;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.premium.ui.Analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;

public final class FocusSessionResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int branch;
    public final FocusSessionViewModel viewModel;

    /**
     * The arity 2 passed to super matches the two arguments of invoke, a coroutine scope and a
     * continuation.
     */
    public FocusSessionResetCoroutine(FocusSessionViewModel viewModel, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int branch = this.branch;
        FocusSessionViewModel viewModel = this.viewModel;
        // Only 0 is kept as it is; any other branch is copied as 1, which invokeSuspend handles in
        // the same default case.
        switch (branch) {
            case 0:
                return new FocusSessionResetCoroutine(viewModel, continuation, 0);
            default:
                return new FocusSessionResetCoroutine(viewModel, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (branch) {
            case 0:
                return ((FocusSessionResetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FocusSessionResetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final int branch = this.branch;
        final FocusSessionViewModel viewModel = this.viewModel;

        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed result, before any view model state is
        // touched.
        ResultKt.throwOnFailure(obj);

        switch (branch) {
            case 0:
                // Each setter gets its own new empty list, so no list object is shared between the
                // three calls.
                viewModel.setSelectedApps(new SnapshotStateList<>());
                viewModel.onBlockedAppsChanged(new SnapshotStateList<>());
                viewModel.onAllowedAppsChanged(new SnapshotStateList<>());
                viewModel.setSessionRunning(false);
                viewModel.onValueChanged(BlockSetupStep.NONE);
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "create_page_open");
                // Blocked and allowed app lists are left as they were in this branch.
                viewModel.setSelectedApps(new SnapshotStateList<>());
                viewModel.setSessionRunning(false);
                viewModel.onValueChanged(BlockSetupStep.NONE);
                return Unit.INSTANCE;
        }
    }
}
