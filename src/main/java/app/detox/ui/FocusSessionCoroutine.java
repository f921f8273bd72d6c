/*
 * Coroutine body with two behaviours, selected by kind, which depends on the constructor used.
 * Kind 0 builds a BlockTimerCoroutine from its captured flag, states, detox item, context and
 * label, and launches it with the IO dispatcher inside its captured CoroutineScope. Kind 1, when
 * its flag is true, blanks three MutableStates, clears five SnapshotStateLists, empties the view
 * model's allowed and blocked app lists, and asks it to refresh. Both kinds share Object-typed
 * fields, so every method casts them by kind. create clones the instance for a continuation, and
 * invoke runs create and then invokeSuspend.
 */
package app.detox.ui;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableState;

import app.kotlin.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;

import continuations.SuspendLambda2;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatchers.IoDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;

import kotlin.ResultKt;

import app.ui.util.ComposeHelpers;

public final class FocusSessionCoroutine extends SuspendLambda2
        implements Function2<Object, Object, Object> {

    /**
     * Kind 0 constructor. Its values go into fields named for kind 1: listState holds the scope,
     * contextRef the Context, timeList and appList the two picker states, and sessionName the
     * String label.
     */
    public FocusSessionCoroutine(
            CoroutineScope scope,
            boolean isActive,
            MutableState startState,
            AppDetoxItemModel model,
            Context context,
            MutableState endState,
            MutableState blockState,
            MutableState timeState,
            MutableState appState,
            String sessionName,
            Continuation continuation
    ) {
        super(2, continuation);

        this.kind = 0;
        this.listState = scope;
        this.isActive = isActive;
        this.startState = startState;
        this.model = model;
        this.contextRef = context;
        this.endState = endState;
        this.blockState = blockState;
        this.timeList = timeState;
        this.appList = appState;
        this.sessionName = sessionName;
    }

    /**
     * Kind 1 constructor. Here contextRef and sessionName hold SnapshotStateLists, which
     * invokeSuspend clears along with the other three lists.
     */
    public FocusSessionCoroutine(
            boolean isActive,
            MutableState startState,
            SnapshotStateList listState,
            MutableState endState,
            SnapshotStateList timeList,
            SnapshotStateList appList,
            FocusSessionViewModel model,
            MutableState blockState,
            SnapshotStateList contextRef,
            SnapshotStateList sessionName,
            Continuation continuation
    ) {
        super(2, continuation);

        this.kind = 1;
        this.isActive = isActive;
        this.startState = startState;
        this.listState = listState;
        this.endState = endState;
        this.timeList = timeList;
        this.appList = appList;
        this.model = model;
        this.blockState = blockState;
        this.contextRef = contextRef;
        this.sessionName = sessionName;
    }

    @Override
    public Continuation create(Object result, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.listState;
                AppDetoxItemModel detoxItem = (AppDetoxItemModel) this.model;
                Context context = (Context) this.contextRef;
                MutableState timePickerState = (MutableState) this.timeList;
                MutableState appPickerState = (MutableState) this.appList;
                String label = (String) this.sessionName;

                FocusSessionCoroutine vm = new FocusSessionCoroutine(
                        coroutineScope,
                        this.isActive,
                        this.startState,
                        detoxItem,
                        context,
                        this.endState,
                        this.blockState,
                        timePickerState,
                        appPickerState,
                        label,
                        continuation
                );
                return vm;
            }

            default: {
                SnapshotStateList listState = (SnapshotStateList) this.listState;
                SnapshotStateList timeList = (SnapshotStateList) this.timeList;
                SnapshotStateList appList = (SnapshotStateList) this.appList;
                FocusSessionViewModel model = (FocusSessionViewModel) this.model;
                SnapshotStateList contextRef = (SnapshotStateList) this.contextRef;
                SnapshotStateList sessionName = (SnapshotStateList) this.sessionName;

                FocusSessionCoroutine vm = new FocusSessionCoroutine(
                        this.isActive,
                        this.startState,
                        listState,
                        this.endState,
                        timeList,
                        appList,
                        model,
                        this.blockState,
                        contextRef,
                        sessionName,
                        continuation
                );
                return vm;
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int currentKind = this.kind;

        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;

        switch (currentKind) {
            case 0: {
                FocusSessionCoroutine block = (FocusSessionCoroutine) create(coroutineScope, cont);
                return block.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FocusSessionCoroutine block = (FocusSessionCoroutine) create(coroutineScope, cont);
                return block.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        Object scope = this.listState;
        Object model = this.model;
        Object context = this.contextRef;
        Object timeList = this.timeList;
        Object appList = this.appList;
        Object sessionName = this.sessionName;

        switch (currentKind) {
            case 0: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a Kotlin Result failure; invoke passes Unit,
                // which is never a failure.
                ResultKt.throwOnFailure(result);

                CoroutineScope coroutineScope = (CoroutineScope) scope;
                String label = (String) sessionName;
                AppDetoxItemModel detoxItem = (AppDetoxItemModel) model;
                Context appContext = (Context) context;
                MutableState timePickerState = (MutableState) timeList;
                MutableState appPickerState = (MutableState) appList;

                boolean active = this.isActive;
                MutableState startState = this.startState;
                MutableState endState = this.endState;
                MutableState blockState = this.blockState;

                CoroutineDispatcher mainDispatcher = DispatcherHolder.main;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;

                kotlinx.coroutines.CoroutineStart option = null;

                // The launched job receives the same inputs this instance captured, with null as
                // its final argument.
                BlockTimerCoroutine blockTimerJob = new BlockTimerCoroutine(
                        active,
                        startState,
                        detoxItem,
                        appContext,
                        endState,
                        blockState,
                        timePickerState,
                        appPickerState,
                        label,
                        null
                );

                // This body returns right after the launch call, without waiting for the job to
                // finish.
                CoroutineLauncher.launch(coroutineScope, ioDispatcher, option, blockTimerJob, 2);

                return Unit.INSTANCE;
            }

            default: {
                // In kind 1, model holds the FocusSessionViewModel whose app lists are reset
                // below.
                FocusSessionViewModel sessionViewModel = (FocusSessionViewModel) model;

                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                // Clear every session input when the reset flag is set.
                if (this.isActive) {
                    MutableState startState = this.startState;
                    // Each of the three MutableStates gets the same setStateValue call, with an
                    // empty string and 0L.
                    ComposeHelpers.setStateValue("", 0L, 6, startState);

                    SnapshotStateList listState = (SnapshotStateList) scope;
                    listState.clear();

                    MutableState endState = this.endState;
                    ComposeHelpers.setStateValue("", 0L, 6, endState);

                    SnapshotStateList timeItems = (SnapshotStateList) timeList;
                    timeItems.clear();

                    SnapshotStateList appItems = (SnapshotStateList) appList;
                    appItems.clear();

                    // The view model's list is emptied after the matching local lists are cleared.
                    // EmptyList.INSTANCE is Kotlin's shared immutable empty list.
                    sessionViewModel.onAllowedAppsChanged(EmptyList.INSTANCE);

                    MutableState blockState = this.blockState;
                    ComposeHelpers.setStateValue("", 0L, 6, blockState);

                    SnapshotStateList contextItems = (SnapshotStateList) context;
                    contextItems.clear();

                    SnapshotStateList sessionItems = (SnapshotStateList) sessionName;
                    sessionItems.clear();

                    sessionViewModel.onBlockedAppsChanged(EmptyList.INSTANCE);

                    // Runs last, after both of the view model's app lists have been emptied.
                    sessionViewModel.refreshSessionData();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Set only by the constructors: 0 for the launching form and 1 for the reset form. Each method
     * branches on it, and any non-zero value takes the reset path.
     */
    public final int kind;
    /**
     * Typed Object because the two kinds store different types in this field and the next ones.
     */
    public final Object listState;
    public final boolean isActive;
    public final MutableState startState;
    public final Object timeList;
    public final Object appList;
    public final Object model;
    public final MutableState endState;
    public final MutableState blockState;
    public final Object contextRef;
    public final Object sessionName;
}
