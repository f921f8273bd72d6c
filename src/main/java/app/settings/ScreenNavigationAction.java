/*
 * Callback whose meaning is picked by the variant and which works on one MutableState whose value
 * type depends on that variant. Some variants close a dialog or page by writing Boolean false, and
 * two share variants write true. Most onboarding variants log a back event and write the previous
 * OnboardingStep, and three variants read an Offset and return it. Every branch except the Offset
 * ones returns Unit.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import analytics.Analytics;

import errors.ErrorReporter;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Offset;

import app.onboarding.OnboardingStep;

public final class ScreenNavigationAction implements Function0 {
    public final int variant;
    /**
     * The caller must put a value of the type the variant expects into this state: Boolean,
     * OnboardingStep or Offset. Reading a value of the wrong type in cases 1, 2 and 27 throws
     * ClassCastException.
     */
    public final MutableState state;

    public ScreenNavigationAction(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Cases 0 and 3 only write false, with no analytics event.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2 and 27 return the stored Offset itself rather than Unit. A null value
                // is first reported to ErrorReporter and then a KotlinNothingValueException is
                // thrown, so callers never receive null.
                Offset offset = (Offset) state.getValue();
                if (offset == null) {
                    ErrorReporter.reportError("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return offset;
            case 2:
                Offset offset2 = (Offset) state.getValue();
                if (offset2 == null) {
                    ErrorReporter.reportError("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return offset2;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Case 4 logs that schedule-name entry is done and then writes false.
                Analytics.logEvent("appDetox", "ScheduleNameEnterComp", "done");
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 22 come in identical pairs, and each pair logs a back event for one
                // onboarding page and steps to the page before it. For example, variant 13 logs
                // the back from the limit-app-usage page and writes OCCUPATION, and variant 17
                // then goes from the occupation question to AVERAGE_SCREEN_TIME.
                Analytics.logEvent("onBoardingFlow", "after_limit_reach_question_page", "back");
                state.setValue(OnboardingStep.WANT_TIME_SPEND_ON_SELECTED_APP);
                return Unit.INSTANCE;
            case 6:
                Analytics.logEvent("onBoardingFlow", "after_limit_reach_question_page", "back");
                state.setValue(OnboardingStep.WANT_TIME_SPEND_ON_SELECTED_APP);
                return Unit.INSTANCE;
            case 7:
                Analytics.logEvent("onBoardingFlow", "average_screen_time", "back");
                state.setValue(OnboardingStep.WELCOME);
                return Unit.INSTANCE;
            case 8:
                Analytics.logEvent("onBoardingFlow", "average_screen_time", "back");
                state.setValue(OnboardingStep.WELCOME);
                return Unit.INSTANCE;
            case 9:
                Analytics.logEvent("onBoardingFlow", "easy_to_stay_page", "back");
                state.setValue(OnboardingStep.LIMIT_APP_USAGE);
                return Unit.INSTANCE;
            case 10:
                Analytics.logEvent("onBoardingFlow", "easy_to_stay_page", "back");
                state.setValue(OnboardingStep.LIMIT_APP_USAGE);
                return Unit.INSTANCE;
            case 11:
                Analytics.logEvent("onBoardingFlow", "gift_page", "back");
                // The gift page steps back to PREMIUM_PAGE1 rather than to one of the question
                // pages.
                state.setValue(OnboardingStep.PREMIUM_PAGE1);
                return Unit.INSTANCE;
            case 12:
                Analytics.logEvent("onBoardingFlow", "gift_page", "back");
                state.setValue(OnboardingStep.PREMIUM_PAGE1);
                return Unit.INSTANCE;
            case 13:
                Analytics.logEvent("onBoardingFlow", "limit_app_usage_page", "back");
                state.setValue(OnboardingStep.OCCUPATION);
                return Unit.INSTANCE;
            case 14:
                Analytics.logEvent("onBoardingFlow", "limit_app_usage_page", "back");
                state.setValue(OnboardingStep.OCCUPATION);
                return Unit.INSTANCE;
            case 15:
                Analytics.logEvent("onBoardingFlow", "main_culprit_page", "back");
                // The main-culprit page steps back to TIME_WANT_TO_SPEND_ON_PHONE, and the
                // want-time-spend page in cases 21 and 22 steps back to LIMIT_USAGE.
                state.setValue(OnboardingStep.TIME_WANT_TO_SPEND_ON_PHONE);
                return Unit.INSTANCE;
            case 16:
                Analytics.logEvent("onBoardingFlow", "main_culprit_page", "back");
                state.setValue(OnboardingStep.TIME_WANT_TO_SPEND_ON_PHONE);
                return Unit.INSTANCE;
            case 17:
                Analytics.logEvent("onBoardingFlow", "occupation_question", "back");
                state.setValue(OnboardingStep.AVERAGE_SCREEN_TIME);
                return Unit.INSTANCE;
            case 18:
                Analytics.logEvent("onBoardingFlow", "occupation_question", "back");
                state.setValue(OnboardingStep.AVERAGE_SCREEN_TIME);
                return Unit.INSTANCE;
            case 19:
                Analytics.logEvent("onBoardingFlow", "time_want_to_spend_on_phone", "back");
                // Backing out of the time-want-to-spend page goes to EASY_TO_STAY, and cases 9 and
                // 10 take easy-to-stay back to LIMIT_APP_USAGE.
                state.setValue(OnboardingStep.EASY_TO_STAY);
                return Unit.INSTANCE;
            case 20:
                Analytics.logEvent("onBoardingFlow", "time_want_to_spend_on_phone", "back");
                state.setValue(OnboardingStep.EASY_TO_STAY);
                return Unit.INSTANCE;
            case 21:
                Analytics.logEvent("onBoardingFlow", "want_time_spend_page", "back");
                state.setValue(OnboardingStep.LIMIT_USAGE);
                return Unit.INSTANCE;
            case 22:
                Analytics.logEvent("onBoardingFlow", "want_time_spend_page", "back");
                state.setValue(OnboardingStep.LIMIT_USAGE);
                return Unit.INSTANCE;
            case 23:
                // Case 23 is not a back step: it logs the already-have-account choice and jumps
                // forward to SIGN_IN.
                Analytics.logEvent("onBoardingFlow", "AgreeTermsPage", "already_have_account");
                state.setValue(OnboardingStep.SIGN_IN);
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 28 log a share-progress event and write true; they are the only
                // branches that set the state to true.
                Analytics.logEvent("screenTime", "SharePreviousScreenTimePopup", "share_progress");
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 26 and the default log a back event from a share page and write
                // false.
                Analytics.logEvent("focusSession", "ShareFocusSessionPostPage", "back");
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                Analytics.logEvent("focusSession", "ShareFocusSessionPostPage", "back");
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                Offset offset3 = (Offset) state.getValue();
                if (offset3 == null) {
                    ErrorReporter.reportError("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return offset3;
            case 28:
                Analytics.logEvent("screenTime", "SharePreviousScreenTimePopup", "share_progress");
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any variant above 28 falls through to here.
            default:
                Analytics.logEvent("screenTime", "ShareScreenTimePostPage", "back");
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
