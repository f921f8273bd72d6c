/*
 * Coroutine bodies, chosen by kind, that copy or derive a value from one Compose state into
 * another. Kind 0 copies a stored time, or 23:59 when it is not positive. Kind 1 copies a non-zero
 * integer. Kinds 2 and 3 format a completed session's duration, using 0 when the data or the
 * duration is absent. create copies the states and kind into a new instance bound to the given
 * continuation, and invoke runs that copy rather than this object.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.links.TimeFormatKt;
import app.ui.util.ComposeHelpers;

import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData;

public final class SessionSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Destination written by the branches.
     */
    public final MutableState state;
    /**
     * Source read by every branch: a Long for kind 0, a Number for kind 1, a
     * FocusSessionCompletedData or null for kinds 2 and 3.
     */
    public final MutableState target;

    /**
     * Arity 2 matches invoke's scope and continuation arguments; the first state is the
     * destination and the second the source.
     */
    public SessionSyncLambda(MutableState mutableState, MutableState targetState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = mutableState;
        this.target = targetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same kind, so it takes the same branch in invokeSuspend.
        switch (this.kind) {
            case 0:
                return new SessionSyncLambda(this.state, this.target, continuation, 0);
            case 1:
                return new SessionSyncLambda(this.state, this.target, continuation, 1);
            case 2:
                return new SessionSyncLambda(this.state, this.target, continuation, 2);
            default:
                return new SessionSyncLambda(this.state, this.target, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invokeSuspend's return value is discarded and Unit returned; every branch there finishes
        // with Unit.
        switch (kind) {
            case 0:
                SessionSyncLambda lambda = (SessionSyncLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                SessionSyncLambda lambda2 = (SessionSyncLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SessionSyncLambda lambda3 = (SessionSyncLambda) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
            default:
                SessionSyncLambda lambda4 = (SessionSyncLambda) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                lambda4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        State targetState = this.target;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                Object storedValue = targetState.getValue();
                // Non-positive values fall back to 23:59.
                Long storedTime = (Long) (((Number) storedValue).longValue() <= 0L ? null : storedValue);
                long longValue;
                // Example: a stored 0 or -5 gives toMillis(23, 59); a stored 90000 is copied as
                // is.
                if (storedTime != null) {
                    longValue = storedTime;
                } else {
                    List dayLetters = TimeFormatKt.SHORT_DAY_LETTERS;
                    longValue = TimeFormatKt.toMillis(23, 59);
                }
                // Writes the chosen time into the destination through ComposeHelpers.setLongState.
                ComposeHelpers.setLongState(longValue, mutableState);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A zero in the source leaves the destination unchanged. Example: a source of 5
                // and then 0 leaves the destination at 5.
                if (((Number) targetState.getValue()).intValue() != 0) {
                    int intValue = ((Number) targetState.getValue()).intValue();
                    mutableState.setValue(new Integer(intValue));
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List dayLetters2 = TimeFormatKt.SHORT_DAY_LETTERS;
                FocusSessionCompletedData focusSessionCompletedData = (FocusSessionCompletedData) targetState.getValue();
                // Missing data and a missing duration both fall back to 0 before formatting.
                Long duration = focusSessionCompletedData != null ? focusSessionCompletedData.getDuration() : null;
                long durationOrZero = duration != null ? duration : 0L;
                // formatDuration gets the constant 110 and the duration, and its result replaces
                // the destination's value.
                mutableState.setValue(TimeFormatKt.formatDuration(110, durationOrZero));
                return Unit.INSTANCE;
            // Same as kind 2; any kind other than 0, 1 or 2 lands here.
            default:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List dayLetters3 = TimeFormatKt.SHORT_DAY_LETTERS;
                FocusSessionCompletedData focusSessionCompletedData2 = (FocusSessionCompletedData) targetState.getValue();
                Long duration2 = focusSessionCompletedData2 != null ? focusSessionCompletedData2.getDuration() : null;
                long durationOrZero2 = duration2 != null ? duration2 : 0L;
                mutableState.setValue(TimeFormatKt.formatDuration(110, durationOrZero2));
                return Unit.INSTANCE;
        }
    }
}
