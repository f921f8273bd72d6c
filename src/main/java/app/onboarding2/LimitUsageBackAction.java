/*
 * Handles a back action on an onboarding limit-usage page. It logs an analytics event, then moves
 * backState to MAIN_CULPRIT only when all four flags are true, and otherwise to PERMISSION_PAGE.
 * Both switch branches do the same thing, so caseIndex has no effect on the result.
 */
package app.onboarding2;

import analytics.Analytics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.OnboardingStep;

public final class LimitUsageBackAction implements Function0 {
   public final int caseIndex;
   public final MutableState backState;
   public final State hasAcceptedTerms;
   public final State hasUsageAccess;
   public final State hasOverlay;
   public final State hasNotifications;

   public LimitUsageBackAction(MutableState backState, State hasAcceptedTerms, State hasUsageAccess, State hasOverlay, State hasNotifications, int caseIndex) {
      this.caseIndex = caseIndex;
      this.backState = backState;
      this.hasAcceptedTerms = hasAcceptedTerms;
      this.hasUsageAccess = hasUsageAccess;
      this.hasOverlay = hasOverlay;
      this.hasNotifications = hasNotifications;
   }

   @Override
   public final Object invoke() {
      boolean acceptedTerms;
      switch(this.caseIndex) {
      case 0:
         Analytics.logEvent("onBoardingFlow", "limit_usage_page", "back");
         // The && chain stops at the first false, so a later state is read only when the earlier
         // ones are true. Each state that is read must hold a non-null Boolean, or booleanValue
         // throws NullPointerException.
         acceptedTerms = ((Boolean)this.hasAcceptedTerms.getValue()).booleanValue();
         if (acceptedTerms && ((Boolean)this.hasUsageAccess.getValue()).booleanValue() && ((Boolean)this.hasOverlay.getValue()).booleanValue() && ((Boolean)this.hasNotifications.getValue()).booleanValue()) {
            this.backState.setValue(OnboardingStep.MAIN_CULPRIT);
         } else {
            // Example: terms true, usage access true and overlay false gives PERMISSION_PAGE, and
            // notifications is never read.
            this.backState.setValue(OnboardingStep.PERMISSION_PAGE);
         }

         return Unit.INSTANCE;
      default:
         Analytics.logEvent("onBoardingFlow", "limit_usage_page", "back");
         acceptedTerms = ((Boolean)this.hasAcceptedTerms.getValue()).booleanValue();
         if (acceptedTerms && ((Boolean)this.hasUsageAccess.getValue()).booleanValue() && ((Boolean)this.hasOverlay.getValue()).booleanValue() && ((Boolean)this.hasNotifications.getValue()).booleanValue()) {
            this.backState.setValue(OnboardingStep.MAIN_CULPRIT);
         } else {
            this.backState.setValue(OnboardingStep.PERMISSION_PAGE);
         }

         return Unit.INSTANCE;
      }
   }
}
