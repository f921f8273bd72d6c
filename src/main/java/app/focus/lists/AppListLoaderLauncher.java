/*
 * Coroutine body that, when run, builds a SearchFilterSuspendLambda carrying its own mode, the
 * selected-apps list, the captured scope, both navigator states and the state. It hands that
 * lambda to di.f0_2.u with the captured scope and ki.e_2.c. create and invoke rebuild an instance
 * from the same fields, and invoke runs its body at once. The body returns Unit straight after
 * that handoff and does not wait on anything itself.
 */
package app.focus.lists;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;
import di.r0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kh.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AppListLoaderLauncher extends i_2 implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * The scope used for the handoff; the scope passed to invoke is only cast and takes no further
     * part.
     */
    public final CoroutineScope scope;
    public final MutableState navigator;
    public final MutableState navigatorTwo;
    public final SnapshotStateList selectedApps;
    public final State state;

    /**
     * Parameters arrive in a different order from the fields (list before scope), so callers must
     * follow this signature, not the field layout.
     */
    public AppListLoaderLauncher(int mode, SnapshotStateList selectedApps, CoroutineScope scope, MutableState navigator, MutableState navigatorTwo, State state, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.scope = scope;
        this.navigator = navigator;
        this.navigatorTwo = navigatorTwo;
        this.selectedApps = selectedApps;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies get a literal 0 or 1 rather than this.mode, so a launcher built with mode 5
        // produces copies with mode 1.
        switch (this.mode) {
            case 0:
                State firstState = this.state;
                return new AppListLoaderLauncher(0, this.selectedApps, this.scope, this.navigator, this.navigatorTwo, firstState, continuation);
            default:
                State secondState = this.state;
                return new AppListLoaderLauncher(1, this.selectedApps, this.scope, this.navigator, this.navigatorTwo, secondState, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                AppListLoaderLauncher firstLauncher = new AppListLoaderLauncher(0, this.selectedApps, this.scope, this.navigator, this.navigatorTwo, this.state, continuation);
                Unit unit = Unit.INSTANCE;
                firstLauncher.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                Continuation continuation2 = (Continuation) continuationArg;
                AppListLoaderLauncher secondLauncher = new AppListLoaderLauncher(1, this.selectedApps, this.scope, this.navigator, this.navigatorTwo, this.state, continuation2);
                Unit unit2 = Unit.INSTANCE;
                secondLauncher.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        switch (this.mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                eh.q_2.b(lastResult);
                ki.f_2 scheduler = r0_2.a;
                ki.e_2 dispatcher = ki.e_2.c;
                SnapshotStateList snapshotStateList = this.selectedApps;
                CoroutineScope coroutineScope = this.scope;
                MutableState mutableState = this.navigator;
                State state = this.state;
                // The two branches differ only in the mode given to SearchFilterSuspendLambda, and
                // both pass null as its last argument.
                di.f0_2.u(coroutineScope, dispatcher, null, new SearchFilterSuspendLambda(0, snapshotStateList, coroutineScope, mutableState, this.navigatorTwo, state, null), 2);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                eh.q_2.b(lastResult);
                ki.f_2 scheduler2 = r0_2.a;
                ki.e_2 dispatcher2 = ki.e_2.c;
                SnapshotStateList snapshotStateList2 = this.selectedApps;
                CoroutineScope coroutineScope2 = this.scope;
                MutableState mutableState2 = this.navigator;
                State state2 = this.state;
                di.f0_2.u(coroutineScope2, dispatcher2, null, new SearchFilterSuspendLambda(1, snapshotStateList2, coroutineScope2, mutableState2, this.navigatorTwo, state2, null), 2);
                return Unit.INSTANCE;
        }
    }
}
