/*
 * Composable body that lays out a scaffold screen: invoke either skips when recomposition is not
 * needed, or wraps two content classes in composable lambdas and hands them to
 * ScaffoldContainer.Scaffold with a background colour. AppDetoxScreenContent fills the slot the
 * code names bottomBar and ScreenContent fills the main content. Both lambdas receive the same
 * shared states, view models and coroutine scope held in the fields. The switch in invoke has only
 * a default, so every branch value runs the same body; branch only records which constructor built
 * the instance.
 */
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
import androidx.compose.material.SnackbarHostState;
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

public class LandingPageContent2 implements Function2 {
    /**
     * Set to 1 by the public constructor; the protected one stores whatever it is given.
     */
    public final int branch;
    public final State listState;
    public final State gridState;
    public final State footerState;
    public final State bannerState;
    public final Context context;
    public final Object headerState;
    public final Object itemsList;
    /**
     * Despite its name, invoke casts this to MutableState and passes it to ScreenContent as
     * focusState.
     */
    public final Object focusViewModel;
    public final CoroutineScope scope;
    public final List itemsSource;
    public final SnackbarHostState dialogState;
    public final MutableState themeState;
    public final LandingPageViewModel landingViewModel;
    public final b_2 reviewManager;
    public final State titleState;
    public final State subtitleState;

    /** Sets every field as given; LandingPageContent2AppKinds builds branch 0 through it. */
    protected LandingPageContent2(int branch, State listState, State gridState, State footerState, State bannerState, Context context,
                                  Object headerState, Object itemsList, Object focusViewModel, CoroutineScope scope, List itemsSource,
                                  SnackbarHostState dialogState, MutableState themeState, LandingPageViewModel landingViewModel,
                                  b_2 reviewManager, State titleState, State subtitleState) {
        this.branch = branch;
        this.listState = listState;
        this.gridState = gridState;
        this.footerState = footerState;
        this.bannerState = bannerState;
        this.context = context;
        this.headerState = headerState;
        this.itemsList = itemsList;
        this.focusViewModel = focusViewModel;
        this.scope = scope;
        this.itemsSource = itemsSource;
        this.dialogState = dialogState;
        this.themeState = themeState;
        this.landingViewModel = landingViewModel;
        this.reviewManager = reviewManager;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    /**
     * Parameter names do not match the fields they fill: listState goes to titleState, gridState
     * to subtitleState, footerState to listState, bannerState to gridState, focusViewModel to
     * footerState, subtitleState to bannerState and titleState to focusViewModel, so check this
     * mapping before reordering arguments.
     */
    public LandingPageContent2(MutableState themeState, Context context, AppDetoxViewModel headerState, MutableState listState, MutableState gridState,
                               LandingPageViewModel landingViewModel, b_2 reviewManager, CoroutineScope scope, SnackbarHostState dialogState, MutableState footerState,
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
    public Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The ComposerImpl cast happens only when the low two bits of the change flags
                // equal 2, because && short-circuits; when the composer is also skipping, the
                // group is skipped and the previous output stays.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long backgroundColor = ColorValue.background;
                    o1.c_2 topBar = ColorTokens.defaultStyle;
                    // These casts rely on the runtime types the public constructor guarantees; an
                    // instance from the protected constructor holding a plain State or another
                    // object here fails with ClassCastException.
                    AppDetoxViewModel detoxViewModel = (AppDetoxViewModel) this.headerState;
                    MutableState listState = (MutableState) this.listState;
                    MutableState gridState = (MutableState) this.gridState;
                    MutableState footerState = (MutableState) this.footerState;
                    MutableState bannerState = (MutableState) this.bannerState;
                    SnapshotStateList itemsList = (SnapshotStateList) this.itemsList;
                    // The detox content gets the context, review manager, coroutine scope and
                    // snackbar host state; ScreenContent gets none of those but does get
                    // focusState and itemsSource.
                    ComposableLambda bottomBar = ComposableLambdas.composableLambda(-1354739050, new AppDetoxScreenContent(this.context, itemsList, this.reviewManager, this.scope, this.themeState, listState, gridState, footerState, bannerState, this.titleState, this.subtitleState, detoxViewModel, this.landingViewModel, this.dialogState), composer);
                    MutableState focusState = (MutableState) this.focusViewModel;
                    ComposableLambda content = ComposableLambdas.composableLambda(-2032669794, new ScreenContent(itemsList, this.themeState, listState, gridState, focusState, footerState, bannerState, this.titleState, this.itemsSource, detoxViewModel, this.landingViewModel), composer);
                    // The local named topBar fills the third Scaffold argument and the detox
                    // lambda the fourth; the remaining slots are null, zero or false apart from
                    // the background colour and the content lambda.
                    ScaffoldContainer.Scaffold(ModifierCompanion.defaultModifier, null, topBar, bottomBar, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L, content, composer, 3462, 12779520, 98290);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
