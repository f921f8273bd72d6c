/*
 * Back-button handler for onboarding screens that decides where to go from whether the intro in
 * the current onboarding data is completed. It writes the chosen OnboardingStep into the shared
 * step state. The onboarding flow state must hold a non-null OnBoardingFlowDataModel, or the cast
 * or the call on it fails.
 */
package app.onboarding;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;

import app.onboarding.OnboardingStep;

public final class OnboardingBackAction implements Function0 {
    public final int variant;
    public final MutableState state;
    public final State onBoardingFlowState;

    public OnboardingBackAction(MutableState mutableState, State state, int i) {
        this.variant = i;
        this.state = mutableState;
        this.onBoardingFlowState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 logs nothing and moves to NONE only once the intro is done. Otherwise
                // it leaves the step as it was.
                if (((OnBoardingFlowDataModel) onBoardingFlowState.getValue()).isIntroCompleted()) {
                    state.setValue(OnboardingStep.NONE);
                }
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("onBoardingFlow", "AllowAccessPermissionPage", "allow_access_permission_back");
                // Variants 1 and above differ only in the logged event. With the intro done, the
                // permission page is hidden and the step is cleared; otherwise the user returns to
                // MAIN_CULPRIT.
                if (((OnBoardingFlowDataModel) onBoardingFlowState.getValue()).isIntroCompleted()) {
                    GalvebexSharedPrefs.INSTANCE.setIS_PERMISSION_PAGE_VISIBLE(false);
                    state.setValue(OnboardingStep.NONE);
                } else {
                    state.setValue(OnboardingStep.MAIN_CULPRIT);
                }
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("onBoardingFlow", "AllowAccessPermissionPage", "back");
                if (((OnBoardingFlowDataModel) onBoardingFlowState.getValue()).isIntroCompleted()) {
                    GalvebexSharedPrefs.INSTANCE.setIS_PERMISSION_PAGE_VISIBLE(false);
                    state.setValue(OnboardingStep.NONE);
                } else {
                    state.setValue(OnboardingStep.MAIN_CULPRIT);
                }
                return Unit.INSTANCE;
        }
    }
}
