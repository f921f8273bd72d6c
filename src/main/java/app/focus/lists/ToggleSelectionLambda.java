/*
 * Runs as a coroutine body that toggles one string in a shared snapshot list. invoke builds a copy
 * through create and runs invokeSuspend on it with Unit. invokeSuspend removes the string when
 * present, or appends it and passes messageState to ComposeHelpers.setStateValue. All four modes
 * run the same steps, so the mode only tells instances apart. No step suspends, so the toggle is
 * finished when invoke returns.
 */
package app.focus.lists;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.util.ComposeHelpers;

public final class ToggleSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 to 3 by ItemClickAction, and create turns any value above 2 into 3.
     */
    public final int mode;
    /**
     * The list object passed from ListItemComposable through ItemClickAction, so changes here act
     * on that same object.
     */
    public final SnapshotStateList selectedItems;
    public final String item;
    /**
     * The same MutableState object that the calling ItemClickAction received from
     * ListItemComposable.
     */
    public final MutableState messageState;

    /**
     * super(2, continuation) declares two parameters, matching Function2.
     */
    public ToggleSelectionLambda(SnapshotStateList selectedItems, String item, MutableState messageState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.selectedItems = selectedItems;
        this.item = item;
        this.messageState = messageState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored. Each copy shares the same list and message state objects, so a toggle
        // from any copy acts on one list.
        switch (this.mode) {
            case 0:
                return new ToggleSelectionLambda(this.selectedItems, this.item, this.messageState, continuation, 0);
            case 1:
                return new ToggleSelectionLambda(this.selectedItems, this.item, this.messageState, continuation, 1);
            case 2:
                return new ToggleSelectionLambda(this.selectedItems, this.item, this.messageState, continuation, 2);
            default:
                return new ToggleSelectionLambda(this.selectedItems, this.item, this.messageState, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                // The result of invokeSuspend is dropped and Unit returned, which relies on the
                // body finishing without suspending.
                ToggleSelectionLambda lambda = (ToggleSelectionLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ToggleSelectionLambda lambda = (ToggleSelectionLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ToggleSelectionLambda lambda = (ToggleSelectionLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToggleSelectionLambda lambda = (ToggleSelectionLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        MutableState messageState = this.messageState;
        String item = this.item;
        SnapshotStateList selectedItems = this.selectedItems;
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws only if result holds a failure. invoke passes Unit, so a call through
                // invoke never throws here.
                ResultKt.throwOnFailure(result);
                // Example: [x] with item x becomes [], and running again with x gives [x]. remove
                // drops only the first match, so if x was stored twice one copy stays.
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                    // Only an add passes messageState on; a removal leaves it unchanged.
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
            // Covers mode 3 and any other value with the same toggle.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
