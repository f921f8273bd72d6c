/*
 * Handles a tap according to mode, using one state that is read and one that is written. For a
 * schedule item (mode 0) or a detox item (other modes), a non-null item shows the
 * title_cannot_be_changed string; otherwise the flag state is set to true. Mode 1 sets the
 * onboarding step to NONE once the intro is complete.
 */
package app.blocking;

import androidx.compose.runtime.MutableState;

import analytics.Analytics;
import app.onboarding.OnboardingStep;
import app.resources.StringResources;

import g1.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;

public final class PermissionAndLimitAction implements Function0 {
    public final int mode;
    public final MutableState stateHolder;
    public final MutableState dataState;

    /**
     * stateHolder receives the result, a Boolean or an OnboardingStep. dataState is only read and
     * must hold the type that the mode expects.
     */
    public PermissionAndLimitAction(int mode, MutableState stateHolder, MutableState dataState) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // A non-null item leaves stateHolder untouched and passes the
                // title_cannot_be_changed text to d1_2 instead.
                if ((ScheduleBlockingItemModel) dataState.getValue() != null) {
                    d1_2.A(d1_2.j(StringResources.title_cannot_be_changed, "resources.getString(stringResId)"));
                } else {
                    Boolean value = true;
                    stateHolder.setValue(value);
                }
                return Unit.INSTANCE;
            case 1:
                // dataState must hold a non-null OnBoardingFlowDataModel here; if the intro is
                // incomplete, nothing changes and nothing is logged.
                if (((OnBoardingFlowDataModel) dataState.getValue()).isIntroCompleted()) {
                    Analytics.logEvent("onBoardingFlow", "MainActivityPageHome", "all_permission_given");
                    OnboardingStep none = OnboardingStep.NONE;
                    stateHolder.setValue(none);
                }
                return Unit.INSTANCE;
            default:
                if ((AppDetoxItemModel) dataState.getValue() != null) {
                    d1_2.A(d1_2.j(StringResources.title_cannot_be_changed, "resources.getString(stringResId)"));
                } else {
                    Boolean value = true;
                    stateHolder.setValue(value);
                }
                return Unit.INSTANCE;
        }
    }
}
