package app.onboarding2;

import app.analytics.AppHelpers;

import app.community.post.AppUtilsKt;

import composeutils.ComposeUtils;

import app.data.DataConverter;

import kotlinx.coroutines.CoroutineScope;

import flowhelpers.FlowHelpersKt;

import app.compose.runtime.a1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.LandingPageUiKt;

import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;

import app.registrar.AppUiHelpers;

import app.ui.screens.UiBase;

import util.AppUtils;

/**
 * Draws one onboarding screen chosen by caseIndex. Every screen gets the same view model, data
 * model, state holder and dispatcher captured at construction.
 */
public final class OnBoardingPageLambda implements Function2 {
   public final int caseIndex;
   public final OnBoardingFlowPageViewModel viewModel;
   public final OnBoardingFlowDataModel dataModel;
   public final a1_2 stateHolder;
   public final CoroutineScope dispatcher;

   public OnBoardingPageLambda(OnBoardingFlowPageViewModel viewModel, OnBoardingFlowDataModel dataModel, a1_2 stateHolder, CoroutineScope dispatcher, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.dataModel = dataModel;
      this.stateHolder = stateHolder;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a g1.n_2, or the cast in each branch throws ClassCastException.
      g1.n_2 composer;
      int changedFlags;
      switch(this.caseIndex) {
      case 0:
         composer = (g1.n_2)composerArg;
         // Every branch derives the flags from the same constant, so branches differ only in the
         // screen function called.
         changedFlags = g1.b_2.t(385);
         DataConverter.IntroScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 1:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         LandingPageUiKt.ScreenTimeOptionsScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 2:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         AppUtilsKt.OnBoardingFlowContent(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 3:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         AppUiHelpers.OnBoardingScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 4:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         FlowHelpersKt.OnBoardingFlowScreen(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 5:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         AppHelpers.OnboardingContent(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 6:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         ComposeUtils.OccupationStep(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      case 7:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         AppUtils.OnBoardingTimeSelection(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      default:
         composer = (g1.n_2)composerArg;
         changedFlags = g1.b_2.t(385);
         UiBase.onBoardingTimeSelection(this.viewModel, this.dataModel, this.stateHolder, this.dispatcher, composer, changedFlags);
         return Unit.INSTANCE;
      }
   }
}
