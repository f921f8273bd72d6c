/*
 * Coroutine that reconciles a modal bottom sheet with a Boolean state: each run copies itself
 * through create for the caller's continuation, reads the flag and the sheet's visibility, and
 * launches a WebsiteLoadLambda into the shared scope without waiting for it. Variants differ only
 * in which pair of WebsiteLoadLambda numbers they pass on, and invokeSuspend returns Unit without
 * suspending.
 */
package app.features;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.kotlin.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Five variants, selected by branch, share one body. Each reads the Boolean in enabledState and
 * whether the sheet is open, then launches at most one WebsiteLoadLambda variant (show, hide) into
 * scope. If the flag is true and the sheet is closed, the first variant of the pair is launched.
 * If the sheet is open, the second is launched regardless of the flag (branch 3, the landing
 * sheet's: only when the flag is false). If the flag is false and the sheet is closed, nothing is
 * launched.
 */
public final class SessionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int branch;
    public final MutableState enabledState;
    public final CoroutineScope scope;
    /**
     * Holds the sheet whose visibility decides the action, despite the field name; it is also
     * handed to every launched WebsiteLoadLambda.
     */
    public final ModalBottomSheetState themeState;

    /**
     * The sheet state comes first and the branch last, an order that differs from the field order.
     */
    public SessionStateCoroutine(ModalBottomSheetState sheetState, CoroutineScope coroutineScope, MutableState state, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.themeState = sheetState;
        this.scope = coroutineScope;
        this.enabledState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int branch = this.branch;
        MutableState enabledState = this.enabledState;
        CoroutineScope scope = this.scope;
        ModalBottomSheetState themeState = this.themeState;
        // Branches 0 to 3 are copied as they are, and any other value becomes 4, which
        // invokeSuspend handles in its default case.
        switch (branch) {
            case 0:
                return new SessionStateCoroutine(themeState, scope, enabledState, continuation, 0);
            case 1:
                return new SessionStateCoroutine(themeState, scope, enabledState, continuation, 1);
            case 2:
                return new SessionStateCoroutine(themeState, scope, enabledState, continuation, 2);
            case 3:
                return new SessionStateCoroutine(themeState, scope, enabledState, continuation, 3);
            default:
                return new SessionStateCoroutine(themeState, scope, enabledState, continuation, 4);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (branch) {
            case 0:
                // Each call runs on a fresh copy from create, so the instance invoke is called on
                // does not run the body itself.
                return ((SessionStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SessionStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SessionStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int branch = this.branch;
        // enabledState must hold a Boolean; getValue is cast and unboxed, so another type throws
        // ClassCastException and null throws NullPointerException.
        State enabledState = this.enabledState;
        ModalBottomSheetState themeState = this.themeState;
        CoroutineScope scope = this.scope;
        CoroutineSingletons c;
        switch (branch) {
            case 0:
                c = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resumed result is rethrown here before any state is read.
                ResultKt.throwOnFailure(obj);
                // For branches 0 to 2 the pair is 2*branch and 2*branch+1; for example branch 2
                // with the flag true and the sheet closed launches WebsiteLoadLambda(4).
                if (((Boolean) enabledState.getValue()).booleanValue() && !themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(0, themeState), 3);
                } else if (themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(1, themeState), 3);
                }
                return Unit.INSTANCE;
            case 1:
                c = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) enabledState.getValue()).booleanValue() && !themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(2, themeState), 3);
                } else if (themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(3, themeState), 3);
                }
                return Unit.INSTANCE;
            case 2:
                c = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) enabledState.getValue()).booleanValue() && !themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(4, themeState), 3);
                } else if (themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(5, themeState), 3);
                }
                return Unit.INSTANCE;
            case 3:
                c = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) enabledState.getValue()).booleanValue() && !themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(6, themeState), 3);
                } else if (!((Boolean) enabledState.getValue()).booleanValue() && themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(7, themeState), 3);
                }
                return Unit.INSTANCE;
            default:
                c = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The default case uses the pair 9 and 10 rather than following the 2*branch
                // pattern.
                if (((Boolean) enabledState.getValue()).booleanValue() && !themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(9, themeState), 3);
                } else if (themeState.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new WebsiteLoadLambda(10, themeState), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
