/*
 * A Kotlin suspend lambda that derives Compose state from a long value and the premium flag in
 * shared preferences. It never suspends and returns Unit on each run. create makes a fresh copy
 * bound to the same four states and a new continuation, and invoke creates that copy and runs its
 * invokeSuspend. Both modes run identical code.
 */
package app.schedule2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;

/**
 * The 2 passed to super is the lambda's arity, matching Function2 (scope, continuation).
 */
public final class PremiumStatusRefresher extends kh.i_2 implements Function2<Object, Object, Object> {
    public final MutableLongState longState;
    public final MutableState isNegativeState;
    public final MutableState valueState;
    public final MutableState isPositiveState;
    public final int mode;

    public PremiumStatusRefresher(MutableLongState state1, MutableState state2, MutableState mutableState, MutableState state3, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.longState = state1;
        this.isNegativeState = state2;
        this.valueState = mutableState;
        this.isPositiveState = state3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new PremiumStatusRefresher(this.longState, this.isNegativeState, this.valueState, this.isPositiveState, continuation, 0);
            default:
                return new PremiumStatusRefresher(this.longState, this.isNegativeState, this.valueState, this.isPositiveState, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((PremiumStatusRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PremiumStatusRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        MutableState mutableState = this.isNegativeState;
        MutableLongState longState = this.longState;
        MutableState mutableState2 = this.isPositiveState;
        State state = this.valueState;
        boolean z = true;
        Object obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                eh.q_2.b(obj);
                // isPositiveState becomes true only when the user is not premium and the value is
                // above 0. For example, non-premium with 30 gives true, while -5, 0 or any premium
                // status gives false.
                mutableState2.setValue(Boolean.valueOf(!GalvebexSharedPrefs.INSTANCE.getPREMIUM_SUB_STATUS() && ((Number) state.getValue()).longValue() > 0));
                // Mirrors the current value into longState unchanged, whatever the premium status.
                longState.setLongValue(((Number) state.getValue()).longValue());
                GalvebexSharedPrefs galvebexSharedPrefs = GalvebexSharedPrefs.INSTANCE;
                // isNegativeState starts as true and is cleared when the user is premium or the
                // value is at least 0. Non-premium with -5 gives true. Non-premium with 0 leaves
                // both flags false.
                if (galvebexSharedPrefs.getPREMIUM_SUB_STATUS() || ((Number) state.getValue()).longValue() >= 0) {
                    z = false;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return Unit.INSTANCE;
            default:
                eh.q_2.b(obj);
                mutableState2.setValue(Boolean.valueOf(!GalvebexSharedPrefs.INSTANCE.getPREMIUM_SUB_STATUS() && ((Number) state.getValue()).longValue() > 0));
                longState.setLongValue(((Number) state.getValue()).longValue());
                GalvebexSharedPrefs galvebexSharedPrefs2 = GalvebexSharedPrefs.INSTANCE;
                if (galvebexSharedPrefs2.getPREMIUM_SUB_STATUS() || ((Number) state.getValue()).longValue() >= 0) {
                    z = false;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return Unit.INSTANCE;
        }
    }
}
