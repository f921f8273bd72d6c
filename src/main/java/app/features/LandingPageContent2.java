package app.features;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.internal.ComposableLambdas;
import app.compose.ui.ModifierCompanion;
import app.detox.ui2.AppDetoxScreenContent;
import app.detox.ui2.ColorTokens;
import kotlinx.coroutines.CoroutineScope;
import app.landing.content.ScreenContent;
import app.nav.BottomSheetState;
import app.nav.ScaffoldContainer;
import app.resources.ColorResources;
import app.ui.components2.UiHelpers;
import app.ui.graphics.ColorValue;

import com.google.android.play.core.review.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

/**
 * Scaffold content for two screens, picked by branch. Branch 0 builds the focus session page, and
 * any other value builds the app detox page. Several fields hold different types per branch, and
 * invoke casts them to match. A field must therefore only be read by the branch whose constructor
 * set it.
 */
public final class LandingPageContent2 implements Function2 {
    public final int branch;
    public final State listState;
    public final State gridState;
    public final State footerState;
    public final State bannerState;
    public final Context context;
    public final Object headerState;
    public final Object itemsList;
    public final Object focusViewModel;
    public final CoroutineScope scope;
    public final List itemsSource;
    public final BottomSheetState dialogState;
    public final MutableState themeState;
    public final LandingPageViewModel landingViewModel;
    public final b_2 reviewManager;
    public final State titleState;
    public final State subtitleState;

    /**
     * Builds branch 0. Parameters are stored under other field names: listState to titleState,
     * gridState to subtitleState, footerState to listState, bannerState to gridState, titleState
     * to footerState, and subtitleState to bannerState. headerState, itemsList and focusViewModel
     * keep their names.
     */
    public LandingPageContent2(LandingPageViewModel landingViewModel, MutableState themeState, Context context, MutableState listState, MutableState gridState,
                               MutableState headerState, MutableState footerState, FocusSessionViewModel focusViewModel, MutableState bannerState,
                               MutableState titleState, MutableState subtitleState, MutableState itemsList, CoroutineScope scope, BottomSheetState dialogState, b_2 reviewManager, List itemsSource) {
        this.branch = 0;
        this.landingViewModel = landingViewModel;
        this.themeState = themeState;
        this.context = context;
        this.titleState = listState;
        this.subtitleState = gridState;
        this.headerState = headerState;
        this.listState = footerState;
        this.focusViewModel = focusViewModel;
        this.gridState = bannerState;
        this.footerState = titleState;
        this.bannerState = subtitleState;
        this.itemsList = itemsList;
        this.scope = scope;
        this.dialogState = dialogState;
        this.reviewManager = reviewManager;
        this.itemsSource = itemsSource;
    }

    /**
     * Builds branch 1. Here headerState holds an AppDetoxViewModel, itemsList holds a
     * SnapshotStateList, and the focusViewModel field holds the MutableState passed as titleState.
     * The focusViewModel parameter goes to footerState. The remaining states move as in the branch
     * 0 constructor.
     */
    public LandingPageContent2(MutableState themeState, Context context, AppDetoxViewModel headerState, MutableState listState, MutableState gridState,
                               LandingPageViewModel landingViewModel, b_2 reviewManager, CoroutineScope scope, BottomSheetState dialogState, MutableState footerState,
                               MutableState bannerState, MutableState focusViewModel, MutableState subtitleState, SnapshotStateList itemsList, List itemsSource, MutableState titleState) {
        this.branch = 1;
        this.themeState = themeState;
        this.context = context;
        this.headerState = headerState;
        this.titleState = listState;
        this.subtitleState = gridState;
        this.landingViewModel = landingViewModel;
        this.reviewManager = reviewManager;
        this.scope = scope;
        this.dialogState = dialogState;
        this.listState = footerState;
        this.gridState = bannerState;
        this.footerState = focusViewModel;
        this.bannerState = subtitleState;
        this.itemsList = itemsList;
        this.itemsSource = itemsSource;
        this.focusViewModel = titleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Skip recomposition when the changed flags allow it and the composer is skipping
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Branch 0 reads its background from the new_ob_bg color resource on each
                    // composition. Branch 1 uses the fixed ColorValue.background.
                    long themeColor = UiHelpers.getThemeColor(composer, ColorResources.new_ob_bg);
                    LandingPageViewModel landingViewModel = this.landingViewModel;
                    ComposableLambda topBar = ComposableLambdas.composableLambda(1239371675, new FetchRoomWinnerContinuation(landingViewModel, 0), composer);
                    // These casts hold only for objects built by the branch 0 constructor.
                    State headerState = (State) this.headerState;
                    FocusSessionViewModel focusViewModel = (FocusSessionViewModel) this.focusViewModel;
                    State itemsList = (State) this.itemsList;
                    ComposableLambda bottomBar = ComposableLambdas.composableLambda(409722682, new FocusSessionComposable(this.context, this.themeState, this.landingViewModel, focusViewModel, this.titleState, this.subtitleState, headerState, this.listState, this.gridState, this.footerState, this.bannerState, itemsList, this.scope, this.dialogState, this.reviewManager), composer);
                    ComposableLambda content = ComposableLambdas.composableLambda(-180498878, new FocusSessionScreenContent(this.subtitleState, headerState, this.listState, this.titleState, itemsList, this.itemsSource, focusViewModel, this.landingViewModel), composer);
                    ScaffoldContainer.Scaffold(ModifierCompanion.defaultModifier, null, topBar, bottomBar, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, themeColor, 0L, content, composer, 3462, 12582912, 98290);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Same skip rule as branch 0.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long backgroundColor = ColorValue.background;
                    // The top bar is a shared lambda, not one created per composition.
                    ComposableLambda topBar = ColorTokens.defaultStyle;
                    AppDetoxViewModel detoxViewModel = (AppDetoxViewModel) this.headerState;
                    MutableState listState = (MutableState) this.listState;
                    MutableState gridState = (MutableState) this.gridState;
                    MutableState footerState = (MutableState) this.footerState;
                    MutableState bannerState = (MutableState) this.bannerState;
                    SnapshotStateList itemsList = (SnapshotStateList) this.itemsList;
                    ComposableLambda bottomBar = ComposableLambdas.composableLambda(-1354739050, new AppDetoxScreenContent(this.context, itemsList, this.reviewManager, this.scope, this.themeState, listState, gridState, footerState, bannerState, this.titleState, this.subtitleState, detoxViewModel, this.landingViewModel, this.dialogState), composer);
                    MutableState focusState = (MutableState) this.focusViewModel;
                    // Both slot lambdas receive the same listState, gridState, footerState and
                    // bannerState objects, so both observe the same state.
                    ComposableLambda content = ComposableLambdas.composableLambda(-2032669794, new ScreenContent(itemsList, this.themeState, listState, gridState, focusState, footerState, bannerState, this.titleState, this.itemsSource, detoxViewModel, this.landingViewModel), composer);
                    ScaffoldContainer.Scaffold(ModifierCompanion.defaultModifier, null, topBar, bottomBar, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L, content, composer, 3462, 12779520, 98290);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
