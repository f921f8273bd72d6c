package app.community;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.CommunityAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.StringResources;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import continuations.SuspendLambda2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.community.CommunityViewModel;

import viewmodel.BaseViewModel;

/**
 * Effect that shows the message held in state as a toast and then dispatches CommunityAction(3).
 * Kinds 0 and 1 behave the same.
 */
public final class CommunityCollectEffect extends SuspendLambda2 implements Function2 {
    public final int kind;
    public final CommunityViewModel model;
    public final MutableState state;

    public CommunityCollectEffect(CommunityViewModel communityViewModel, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.model = communityViewModel;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // Each run gets a new instance bound to the new continuation; the scope argument
                // is not kept.
                return new CommunityCollectEffect(this.model, mutableState, continuation, 0);
            default:
                MutableState mutableState2 = this.state;
                return new CommunityCollectEffect(this.model, mutableState2, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CommunityCollectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CommunityCollectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        BaseViewModel baseViewModel = this.model;
        State state = this.state;
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the effect was resumed with a failure, it is rethrown here.
                ResultKt.throwOnFailure(obj);
                // An empty message does nothing. State must hold a String, because a null value
                // fails the length check.
                if (((String) state.getValue()).length() > 0) {
                    StringResources.showToast((String) state.getValue());
                    // The action is sent only after a toast has been shown.
                    baseViewModel.dispatch(new CommunityAction(3));
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((String) state.getValue()).length() > 0) {
                    StringResources.showToast((String) state.getValue());
                    baseViewModel.dispatch(new CommunityAction(3));
                }
                return Unit.INSTANCE;
        }
    }
}
