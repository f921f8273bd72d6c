/*
 * Coroutine body that fills a Compose state with a value read from shared preferences when it is
 * launched. Variant 0 stores whether no app was chosen during onboarding, and any other variant
 * stores the user's occupation as its English text. create builds a fresh copy bound to the given
 * continuation, and invoke runs that copy's invokeSuspend with Unit. The body never suspends, so
 * it finishes within one call.
 */
package app.detox.actions;

import androidx.compose.runtime.MutableState;
import app.links.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import app.scope.AppScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.SuspendLambda2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel;

public final class OnboardingStateCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final int variant;
    public final MutableState state;

    public OnboardingStateCoroutine(MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps variant 0 as 0 and maps every other value to 1. Since invokeSuspend only
        // tests for 0, this mapping does not change the behaviour.
        switch (variant) {
            case 0:
                return new OnboardingStateCoroutine(this.state, continuation, 0);
            default:
                return new OnboardingStateCoroutine(this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((OnboardingStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OnboardingStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure, before any state is written.
                ResultKt.throwOnFailure(obj);
                // The preference is negated: if an app was already selected during onboarding the
                // state becomes false, and otherwise it becomes true.
                mutableState.setValue(Boolean.valueOf(!GalvebexSharedPrefs.INSTANCE.getIS_ANY_APP_SELECTED_IN_OB()));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AppUtils appScope = AppUtils.INSTANCE;
                // The stored onboarding JSON is parsed into the data model. A null model, a null
                // occupation or a null English value each leave an empty string in the state, so
                // this branch never writes null.
                OnBoardingFlowDataModel onBoardingFlowDataModel = (OnBoardingFlowDataModel) AppUtils.fromJson(OnBoardingFlowDataModel.class, GalvebexSharedPrefs.INSTANCE.getONBOARD_FLOW_DATA());
                OnBoardingValueWithIdModel occupation = onBoardingFlowDataModel == null ? null : onBoardingFlowDataModel.getOccupation();
                String englishValue = occupation != null ? occupation.getEnglishValue() : null;
                mutableState.setValue(englishValue != null ? englishValue : "");
                return Unit.INSTANCE;
        }
    }
}
