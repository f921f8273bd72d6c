/*
 * Runs as a coroutine body that records a string in a user list held by GalvebexSharedPrefs and
 * toggles it in a shared snapshot list. invoke clones the lambda through create with the same mode
 * and runs invokeSuspend on the clone at once with Unit. invokeSuspend adds the string to the
 * prefs list when it is absent. It then removes the string from the snapshot list if present, or
 * adds it and resets the adding and message states. Nothing in the body suspends, so one call
 * completes the whole step.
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

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;

import app.ui.util.ComposeHelpers;

public final class ToggleListItem extends SuspendLambda implements Function2<Object, Object, Object> {
    // Modes 0 and 2 store the entry in the user website list, 1 and 3 in the user keyword list.
    public final int mode;
    /**
     * Holds a website entry or a keyword, depending on the mode.
     */
    public final String keyword;
    public final SnapshotStateList items;
    public final MutableState isAddingState;
    public final MutableState messageState;

    /**
     * Arity 2 matches Function2, and the continuation becomes the completion of this instance.
     */
    public ToggleListItem(String keyword, SnapshotStateList items, MutableState isAddingState, MutableState messageState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.keyword = keyword;
        this.items = items;
        this.isAddingState = isAddingState;
        this.messageState = messageState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ToggleListItem(this.keyword, this.items, this.isAddingState, this.messageState, continuation, 0);
            case 1:
                return new ToggleListItem(this.keyword, this.items, this.isAddingState, this.messageState, continuation, 1);
            case 2:
                return new ToggleListItem(this.keyword, this.items, this.isAddingState, this.messageState, continuation, 2);
            default:
                return new ToggleListItem(this.keyword, this.items, this.isAddingState, this.messageState, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                // Works on a fresh copy and drops the result of its invokeSuspend, returning Unit
                // instead. This holds because the body never returns COROUTINE_SUSPENDED.
                ToggleListItem lambda = (ToggleListItem) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ToggleListItem lambda = (ToggleListItem) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ToggleListItem lambda = (ToggleListItem) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToggleListItem lambda = (ToggleListItem) create(coroutineScope, continuation);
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
        MutableState isAddingState = this.isAddingState;
        String keyword = this.keyword;
        SnapshotStateList items = this.items;
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result wraps a failure. invoke always passes Unit, so this only
                // matters when the lambda is resumed by other code.
                ResultKt.throwOnFailure(result);
                GalvebexSharedPrefs prefs = GalvebexSharedPrefs.INSTANCE;
                // The contains check keeps repeated copies of this string out of the prefs list.
                // The entry is never removed here, even when the item is later deselected.
                if (!prefs.getUSER_ADDED_WEBSITE_LIST().contains(keyword)) {
                    prefs.getUSER_ADDED_WEBSITE_LIST().add(keyword);
                }
                // Example: items [a, b] with keyword b gives [a], and a second run with b gives
                // [a, b] again. Only an add touches isAddingState and messageState.
                if (items.contains(keyword)) {
                    items.remove(keyword);
                } else {
                    items.add(keyword);
                    // After an add, isAddingState is switched to false and messageState is handed
                    // to ComposeHelpers.setStateValue with an empty string, 0L and 6.
                    isAddingState.setValue(Boolean.FALSE);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                GalvebexSharedPrefs prefs = GalvebexSharedPrefs.INSTANCE;
                // Same flow as mode 0, but against the keyword list.
                if (!prefs.getUSER_ADDED_KEYWORD_LIST().contains(keyword)) {
                    prefs.getUSER_ADDED_KEYWORD_LIST().add(keyword);
                }
                if (items.contains(keyword)) {
                    items.remove(keyword);
                } else {
                    items.add(keyword);
                    isAddingState.setValue(Boolean.FALSE);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                GalvebexSharedPrefs prefs = GalvebexSharedPrefs.INSTANCE;
                // Repeats mode 0 exactly, against the website list.
                if (!prefs.getUSER_ADDED_WEBSITE_LIST().contains(keyword)) {
                    prefs.getUSER_ADDED_WEBSITE_LIST().add(keyword);
                }
                if (items.contains(keyword)) {
                    items.remove(keyword);
                } else {
                    items.add(keyword);
                    isAddingState.setValue(Boolean.FALSE);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
            // Reached by mode 3 and by any other value, all of which use the keyword list.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                GalvebexSharedPrefs prefs = GalvebexSharedPrefs.INSTANCE;
                if (!prefs.getUSER_ADDED_KEYWORD_LIST().contains(keyword)) {
                    prefs.getUSER_ADDED_KEYWORD_LIST().add(keyword);
                }
                if (items.contains(keyword)) {
                    items.remove(keyword);
                } else {
                    items.add(keyword);
                    isAddingState.setValue(Boolean.FALSE);
                    ComposeHelpers.setStateValue("", 0L, 6, messageState);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
