package app.features;

import androidx.compose.material.SnackbarHostState;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.internal.ComposableLambdas;
import app.compose.ui.ModifierCompanion;
import kotlinx.coroutines.CoroutineScope;
import app.landing.content.ScreenContent;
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
 * Branch 0 of LandingPageContent2, the focus session page, which the focus session sheet
 * (sessions.SessionSheets.FocusSessionSheet) and app.ui.LandingPageContent build. Its top bar is LandingPageContent kind 0, its body
 * FocusSessionScreenContent (the page's lazy list, FocusSessionListContent's focus variant).
 */
public final class LandingPageContent2AppKinds extends LandingPageContent2 {
    /**
     * Builds branch 0. Parameters are stored under other field names: listState to titleState,
     * gridState to subtitleState, footerState to listState, bannerState to gridState, titleState
     * to footerState, and subtitleState to bannerState. headerState, itemsList and focusViewModel
     * keep their names. By what the page hands on (its bottom bar's StartSessionAction, its body's
     * FocusSessionScreenContent), in order: the duration, the chosen apps, websites and keywords, the
     * apps, websites and keywords to show, and the intention; themeState is the running flag. The
     * page only reads these states, so they are taken as State.
     */
    public LandingPageContent2AppKinds(LandingPageViewModel landingViewModel, MutableState themeState, Context context, State listState, State gridState,
                               State headerState, State footerState, FocusSessionViewModel focusViewModel, State bannerState,
                               State titleState, State subtitleState, State itemsList, CoroutineScope scope, SnackbarHostState dialogState, b_2 reviewManager, List itemsSource) {
        super(0, footerState, bannerState, titleState, subtitleState, context, headerState, itemsList, focusViewModel, scope, itemsSource,
                dialogState, themeState, landingViewModel, reviewManager, listState, gridState);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        if (this.branch != 0) {
            return super.invoke(obj, obj2);
        }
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
                ComposableLambda topBar = ComposableLambdas.composableLambda(1239371675, new LandingPageContent(landingViewModel, 0), composer);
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
}
