/*
 * Renders one onboarding step as a Compose body. The caseIndex fixed at construction selects one
 * of nine screen functions. Every branch passes the same captured view model, data model, state
 * holder and scope, followed by the composer and a flags value from g1.b_2.t(385). Instances
 * differ only in caseIndex and captured values, so the same four objects reach whichever screen is
 * chosen.
 */
package app.onboarding2;

import app.analytics.AppHelpers;

import app.community.post.AppUtilsKt;

import composeutils.ComposeUtils;

import app.data.DataConverter;

import kotlinx.coroutines.CoroutineScope;

import flowhelpers.FlowHelpersKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.LandingPageUiKt;

import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;

import app.registrar.AppUiHelpers;

import app.ui.screens.UiBase;

import app.links.AppUtils;

public final class OnBoardingPageLambda implements Function2 {
   /**
    * Values 0 through 7 each have their own screen. Every other value, negative ones included,
    * renders UiBase.onBoardingTimeSelection.
    */
   public final int caseIndex;
   public final OnBoardingFlowPageViewModel viewModel;
   public final OnBoardingFlowDataModel dataModel;
   /**
    * Passed as the same object to the chosen screen, so it is shared with the caller that built
    * this lambda rather than owned here.
    */
   public final MutableState stateHolder;
   public final CoroutineScope dispatcher;

   /**
    * caseIndex is the last parameter, after the flags argument, so swapping the two would select a
    * different screen.
    */
   public OnBoardingPageLambda(OnBoardingFlowPageViewModel viewModel, OnBoardingFlowDataModel dataModel, MutableState stateHolder, CoroutineScope dispatcher, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.dataModel = dataModel;
      this.stateHolder = stateHolder;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a androidx.compose.runtime.Composer, or the cast in each branch throws ClassCastException.
      androidx.compose.runtime.Composer composer;
      int changedFlags;
      switch(this.caseIndex) {
      case 0:
         composer = (androidx.compose.runtime.Composer)composerArg;
         // Computed anew on each call from the same 385 in all nine branches, so editing one
         // branch's argument changes only that screen's flags.
         changedFlags = g1.b_2.t(385);
         // The screen call's result is discarded, and invoke returns Unit.INSTANCE from every
         // branch.
         DataConverter.IntroScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 1:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         LandingPageUiKt.ScreenTimeOptionsScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 2:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         AppUtilsKt.OnBoardingFlowContent(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 3:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         AppUiHelpers.OnBoardingScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 4:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         FlowHelpersKt.OnBoardingFlowScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 5:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         AppHelpers.OnboardingContent(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 6:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         ComposeUtils.OccupationStep(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 7:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         AppUtils.OnBoardingTimeSelection(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      // Reached for any caseIndex outside 0 to 7, for example 8 or -1.
      default:
         composer = (androidx.compose.runtime.Composer)composerArg;
         changedFlags = g1.b_2.t(385);
         UiBase.onBoardingTimeSelection(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      }
   }
}
