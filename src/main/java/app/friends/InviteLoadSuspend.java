/*
 * Coroutine body, chosen by kind, that starts background work over the captured contact lists
 * without waiting for it. Kind 0 logs, sets loadingState to true and launches an EffectCollector
 * on BackgroundDispatcher. Kind 1 launches a ListMergeSuspendLambda with mode 0, and any other
 * kind launches one with mode 1. All kinds share the same scope, two SnapshotStateLists and two
 * MutableStates. Each branch returns Unit right after launching, so invokeSuspend never returns
 * COROUTINE_SUSPENDED. create copies the captured state into a fresh instance, and invoke runs
 * that copy at once.
 */
package app.friends;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import continuations.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import app.dispatch.BackgroundDispatcher;
import app.focus.lists.ListMergeSuspendLambda;
import androidx.compose.ui.text.input.TextFieldValue;
import app.kotlin.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import app.lambdas.EffectCollector;
import app.logging.Logger2;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InviteLoadSuspend extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * kind picks the branch in create, invoke and invokeSuspend: 0, 1, or anything else.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final SnapshotStateList contacts;
    public final MutableState inputState;
    public final SnapshotStateList selectedItems;
    public final MutableState loadingState;

    public InviteLoadSuspend(CoroutineScope scope, SnapshotStateList contacts, MutableState inputState, SnapshotStateList selectedItems, MutableState loadingState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.contacts = contacts;
        this.inputState = inputState;
        this.selectedItems = selectedItems;
        this.loadingState = loadingState;
    }

    /**
     * This constructor always fixes kind at 0 and takes its arguments in a different order than
     * the other one. create uses it only for kind 0 copies.
     */
    public InviteLoadSuspend(MutableState inputState, MutableState loadingState, CoroutineScope scope, SnapshotStateList contacts, SnapshotStateList selectedItems, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.inputState = inputState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.contacts = contacts;
        this.selectedItems = selectedItems;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new InviteLoadSuspend(this.inputState, this.loadingState, this.scope, this.contacts, this.selectedItems, continuation);
            case 1: {
                MutableState loadingState = this.loadingState;
                // Copies keep their kind through the seven-argument constructor. The default case
                // below passes 2, so any kind outside 0 and 1 becomes 2 in the copy and still
                // takes the default branch.
                InviteLoadSuspend copy = new InviteLoadSuspend(this.scope, this.contacts, this.inputState, this.selectedItems, loadingState, continuation, 1);
                return copy;
            }
            default: {
                MutableState loadingState = this.loadingState;
                InviteLoadSuspend copy = new InviteLoadSuspend(this.scope, this.contacts, this.inputState, this.selectedItems, loadingState, continuation, 2);
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // Every invoke builds a new instance through create and runs it with Unit. This
                // instance's final fields only serve as the template for those copies.
                return ((InviteLoadSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((InviteLoadSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((InviteLoadSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the incoming result is a failure; with the Unit
                // passed from invoke it returns normally.
                ResultKt.throwOnFailure(result);
                Logger2 logger = Logger2.INSTANCE;
                MutableState inputState = this.inputState;
                // inputState must hold a TextFieldValue, or this cast throws before loadingState
                // is touched.
                String valueFormatted = ((TextFieldValue) inputState.getValue()).getText();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                // loadingState becomes true before the EffectCollector is launched, and this body
                // never sets it back.
                this.loadingState.setValue(Boolean.TRUE);
                Dispatchers appDispatchers = DispatcherHolder.appDispatchers;
                BackgroundDispatcher dispatcher = BackgroundDispatcher.instance;
                MutableState loadingState = this.loadingState;
                SnapshotStateList contacts = this.contacts;
                SnapshotStateList selectedItems = this.selectedItems;
                EffectCollector collector = new EffectCollector(inputState, contacts, selectedItems, loadingState, null);
                // The launch result is ignored and Unit is returned at once, so nothing here waits
                // for the collector to finish.
                CoroutineLauncher.launch(this.scope, dispatcher, null, collector, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Dispatchers appDispatchers = DispatcherHolder.appDispatchers;
                BackgroundDispatcher dispatcher = BackgroundDispatcher.instance;
                CoroutineScope context = this.scope;
                SnapshotStateList contacts = this.contacts;
                MutableState inputState = this.inputState;
                SnapshotStateList selectedItems = this.selectedItems;
                MutableState loadingState = this.loadingState;

                // The mode passed to ListMergeSuspendLambda is the only difference between this
                // branch (0) and the default one (1). Unlike kind 0, neither branch writes
                // loadingState itself.
                CoroutineLauncher.launch(context, dispatcher, null, new ListMergeSuspendLambda(context, contacts, inputState, selectedItems, loadingState, 0), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Dispatchers appDispatchers = DispatcherHolder.appDispatchers;
                BackgroundDispatcher dispatcher = BackgroundDispatcher.instance;
                CoroutineScope coroutineScope = this.scope;
                SnapshotStateList contacts = this.contacts;
                MutableState inputState = this.inputState;
                SnapshotStateList selectedItems = this.selectedItems;
                MutableState loadingState = this.loadingState;
                // The captured scope is used both as the launch scope and as the first argument of
                // the launched lambda.
                CoroutineLauncher.launch(coroutineScope, dispatcher, null, new ListMergeSuspendLambda(coroutineScope, contacts, inputState, selectedItems, loadingState, 1), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
