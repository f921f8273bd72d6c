/*
 * Handles one start action on the app-detox page. Each invoke logs an analytics event. If
 * PremiumStatus reports premium, it hands the current page state to
 * AppDetoxUtils.validateAndSaveSession; otherwise it calls two LandingPageViewModel methods and
 * saves nothing. All inputs are captured at construction as state holders and read only at invoke
 * time, so the latest values are used.
 */
package app.detox.ui2;

import analytics.Analytics;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.focus.lists.ActionCallback;

import app.detox2.AppDetoxUtils;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.premium.PremiumStatus;

import androidx.compose.material.SnackbarHostState;

public final class AppDetoxPageLauncher implements Function0 {
   public final Context context;
   public final MutableState packageNameState;
   public final AppDetoxViewModel appDetoxViewModel;
   public final MutableState appInfoState;
   public final MutableState unblockedTimeState;
   public final MutableState blockedTimeState;
   public final SnapshotStateList appList;
   public final LandingPageViewModel landingPageViewModel;
   public final State limitListState;
   public final MutableState selectedItemState;
   public final State detoxItemsState;
   public final com.google.android.play.core.review.b_2 reviewManager;
   public final CoroutineScope navigator;
   public final SnackbarHostState lifecycleOwner;

   /**
    * Parameter order differs from field order, with appList and reviewManager coming second and
    * third, so positional callers must follow this signature rather than the field list.
    */
   public AppDetoxPageLauncher(Context context, SnapshotStateList appList, com.google.android.play.core.review.b_2 reviewManager, CoroutineScope navigator, MutableState packageNameState, MutableState appInfoState, MutableState unblockedTimeState, MutableState blockedTimeState, MutableState selectedItemState, State limitListState, State detoxItemsState, AppDetoxViewModel appDetoxViewModel, LandingPageViewModel landingPageViewModel, SnackbarHostState lifecycleOwner) {
      this.context = context;
      this.packageNameState = packageNameState;
      this.appDetoxViewModel = appDetoxViewModel;
      this.appInfoState = appInfoState;
      this.unblockedTimeState = unblockedTimeState;
      this.blockedTimeState = blockedTimeState;
      this.appList = appList;
      this.landingPageViewModel = landingPageViewModel;
      this.limitListState = limitListState;
      this.selectedItemState = selectedItemState;
      this.detoxItemsState = detoxItemsState;
      this.reviewManager = reviewManager;
      this.navigator = navigator;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final Object invoke() {
      // Logged before the premium check, so it is recorded on both paths.
      Analytics.logEvent("appDetox", "CreateAppDetoxPage", "start_app_detox");
      if (PremiumStatus.isPremium()) {
         // Reads each state's value now. The unblocked and blocked times must hold non-null
         // numbers or longValue throws NullPointerException. The boolean argument is true exactly
         // when selectedItemState holds an item. The ActionCallback built here receives
         // reviewManager, context, navigator, lifecycleOwner and landingPageViewModel, plus 2.
         AppDetoxUtils.validateAndSaveSession(this.context, (String)this.packageNameState.getValue(), this.appDetoxViewModel, (TextFieldValue)this.appInfoState.getValue(), ((Number)this.unblockedTimeState.getValue()).longValue(), ((Number)this.blockedTimeState.getValue()).longValue(), this.appList, (List)this.limitListState.getValue(), (AppDetoxItemModel)this.selectedItemState.getValue() != null, (AppDetoxItemModel)this.selectedItemState.getValue(), (List)this.detoxItemsState.getValue(), this.landingPageViewModel, false, new ActionCallback(this.reviewManager, this.context, this.navigator, this.lifecycleOwner, this.landingPageViewModel, 2));
      } else {
         // The calls happen in this order, startFlaggedFlow(false) before setAdBlockEnabled(true),
         // and no state value is read on this path.
         this.landingPageViewModel.startFlaggedFlow(false);
         this.landingPageViewModel.setAdBlockEnabled(true);
      }

      return Unit.INSTANCE;
   }
}
