/*
 * Renders the blocklist editing screen as a composable lambda. invoke takes a Composer and a
 * changed mask, then emits a column holding a header, a title, a row of three tab labels and the
 * input for the selected tab. The public constructor packs the screen's view models and states
 * into the generic slot fields, and invoke casts them back using the same slot mapping. The tab
 * index lives in a RatingState: the tab labels write to it through their click factories, and the
 * last branch of invoke reads it to choose between AppSearch and the two EntryInput fields.
 */
package app.focus.lists

import android.app.Activity
import android.content.Context

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2

import actions.ViewModelAction
import components.BlocklistComponents
import app.screen.dimen.ScreenScale
import font.FontWeight
import graphics.ColorValue
import graphics.Shapes
import app.ui.util.ComposeHelpers
import launcher.ResultLauncher
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import layout.BoxLayouts
import app.layout.RowLayoutScope
import layout.WeightedRowLayout
import app.nav.TextComposable
import app.compose.util.ComposeUtils
import node.NodeSetters as ComposeNodeFactories
import app.ui.overlay.LoadingOverlay
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import runtime.RuntimeHelpers
import outlines.ComposeOutlines
import g1.a1_2 as MutableState
import app.compose.runtime.RatingState
import app.ui.screens.UiBase
import text.TextStyle
import app.theme.AppTypography
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import app.compose.ui.ModifierCompanion
import unit.TextUnits
import app.collections.StringUtils

import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Variant 0: blocklist tabs, 1: activity page with a loading overlay, 2: premium plans. Variants 1
// and 2 (the web page and the premium plans) stand in BlocklistScreenContentPageKinds.
open class BlocklistScreenContent : Function2<Any?, Any?, Any?> {

    /**
     * Selects which body invoke runs. Only 0 is rendered by this class, and the public constructor
     * always sets 0.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the SchedulePageViewModel in variant 0. invoke casts it back without a check, so a
     * value of another type fails at the cast.
     */
    @JvmField
    val first: Any

    @JvmField
    val second: Any

    /**
     * Holds the websites input state in variant 0, even though the public constructor takes it as
     * its fourth parameter.
     */
    @JvmField
    val third: Any

    /**
     * Passed to BlocklistComponents.AppSearch when tab 0 is selected. It is the third constructor
     * parameter but is kept outside the numbered slots.
     */
    @JvmField
    val state: MutableState

    /**
     * Holds the keywords input state in variant 0. fifth holds the LandingPageViewModel that goes
     * to the websites and keywords tab click factories.
     */
    @JvmField
    val fourth: Any

    @JvmField
    val fifth: Any

    /** The slots as given, for the variants split off into BlocklistScreenContentPageKinds. */
    protected constructor(variant: Int, first: Any, second: Any, third: Any, state: MutableState, fourth: Any, fifth: Any) {
        // Stores each argument in the field of the same name, unlike the public constructor, which
        // reorders its parameters into slots.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.state = state
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Returns Unit whether the body is skipped or fully emitted. composerValue must be a Composer
     * and changed must be a Number, or the casts throw.
     */
    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        val modifierCompanion = ModifierCompanion.INSTANCE
        val empty = ComposerConstants.EMPTY
        when (variant) {
            0 -> {
                val composer = composerValue as Composer
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed 6 gives 6 and 3 = 2, so it may
                // skip, while changed 5 gives 1 and always runs the body.
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnAlignment = Alignments.columnHorizontal
                    val columnModifier = a.k(c_2.c(modifierCompanion, 1.0f), ScreenScale.scaleInt(20), 0.0f, 2)
                    val viewModel = first as SchedulePageViewModel
                    val tabState = second as RatingState
                    val websitesState = third as MutableState
                    val keywordsState = fourth as MutableState
                    val landingViewModel = fifth as LandingPageViewModel
                    // Builds the outer column's measure policy from the vertical arrangement and
                    // the horizontal alignment above, passing 48 as the changed mask.
                    val columnPolicy = RowLayoutScope.columnPolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the long key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ClickModifiers.materialize(composer, columnModifier)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    // On first composition (inserting), a new node is made from nodeFactory;
                    // otherwise the existing node is reused. The measure policy, local map, key
                    // hash and modifier are then set in that order, before any child is emitted
                    // under this node.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    ComposableFunctions.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    ComposableFunctions.update(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from hash. This avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        StringUtils.updateKeyHash(hash, composerImpl, hash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposableFunctions.update(composer, materialized, setModifier)
                    WeightedRowLayout.Spacer(composer, c_2.d(c_2.c(modifierCompanion, 1.0f), ScreenScale.scaleInt(0)))
                    // The replace group gives the header action a stable slot. ViewModelAction is
                    // rebuilt only when viewModel changed or the slot still holds EMPTY, so
                    // recompositions hand Header the same action object.
                    composerImpl.startReplaceGroup(-1871257206)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var headerRemembered = composerImpl.rememberedValue()
                    if (viewModelChanged || headerRemembered === empty) {
                        headerRemembered = ViewModelAction(viewModel, 5)
                        composerImpl.updateRememberedValue(headerRemembered)
                    }
                    val headerAction = headerRemembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    UiBase.Header(0.0f, headerAction, composer, 0)
                    ComposeHelpers.applyPadding(14, c_2.c(modifierCompanion, 1.0f), composer)
                    val title = TorteMexUi.stringResource(composer, StringResources.blocklist_tag)
                    val typography = AppTypography.typography
                    val titleBase = typography.bodyStyle
                    val fontFamily = g3.f_2(AppTypography.fontFamily)
                    // The title size is ScreenScale.scaleIntSize(20) packed with a fixed unit
                    // constant. The three tab labels use 14 in the same way.
                    val titleSize = TextUnits.pack(ScreenScale.scaleIntSize(20), 4294967296L)
                    val weight = FontWeight.standard
                    // Copies the body style with the white theme color, the scaled size, the
                    // standard weight and the app font family. The other arguments are the same
                    // constants the tab styles use, except this passes 5 where the tabs pass 3.
                    val titleStyle = TextStyle.copyWith(titleBase, UiHelpers.getThemeColor(composer, ColorResources.white), titleSize, weight, null, fontFamily, 0L, null, 5, 0L, null, null, 16744408)
                    TextComposable.Text(title, a.m(modifierCompanion, ScreenScale.scaleInt(10), 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    ComposeHelpers.applyPadding(24, c_2.c(modifierCompanion, 1.0f), composer)
                    val rowAlignment = Alignments.rowVertical
                    // Wraps the tab row in a border of scaled width 1 in color_3D3D3D and a
                    // background of the white theme color at alpha 0.22. Both take 40 as their
                    // first argument, as each tab background does.
                    val rowModifier = a.i(
                        ComposeOutlines.background(
                            40,
                            ComposeHelpers.borderFromResource(40, c_2.c(modifierCompanion, 1.0f), ScreenScale.scaleInt(1), UiHelpers.getThemeColor(composer, ColorResources.color_3D3D3D)),
                            ColorValue.withAlpha(0.22f, UiHelpers.getThemeColor(composer, ColorResources.white))
                        ),
                        ScreenScale.scaleInt(7)
                    )
                    val rowPolicy = BoxLayoutMeasure.rowPolicy(Arrangements.horizontal, rowAlignment, composer, 48)
                    // The row node repeats the column's emit sequence with its own hash, local map
                    // and measure policy, reusing nodeFactory and the setters fetched for the
                    // column.
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ClickModifiers.materialize(composer, rowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, rowPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        StringUtils.updateKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, rowMaterialized, setModifier)
                    // The apps tab is colored color_01A661 when tabState.intValue is 0 and
                    // transparent otherwise. Its click goes through ClickableModifierFactory,
                    // which receives tabState plus both the websites and keywords states, unlike
                    // the other two tabs.
                    val appsLabel = TorteMexUi.stringResource(composer, StringResources.apps_tag)
                    val appsBase = typography.bodyStyle
                    val appsSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val appsStyle = TextStyle.copyWith(appsBase, UiHelpers.getThemeColor(composer, ColorResources.white), appsSize, weight, null, fontFamily, 0L, null, 3, 0L, null, null, 16744408)
                    TextComposable.Text(
                        appsLabel,
                        a.i(
                            ClickModifiers.composed(
                                ComposeOutlines.background(40, ComposeUtils.applyLayoutWeight(modifierCompanion, 1.0f), UiHelpers.getThemeColor(composer, if (tabState.intValue == 0) ColorResources.color_01A661 else ColorResources.transparent)),
                                ItemContentAdapters.modifierFactory(ClickableModifierFactory(tabState, websitesState, keywordsState, 0))
                            ),
                            ScreenScale.scaleInt(9)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, appsStyle, composer, 0, 0, 65532
                    )
                    val websitesLabel = TorteMexUi.stringResource(composer, StringResources.websites_tag)
                    val websitesBase = typography.bodyStyle
                    val websitesSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val websitesStyle = TextStyle.copyWith(websitesBase, UiHelpers.getThemeColor(composer, ColorResources.white), websitesSize, weight, null, fontFamily, 0L, null, 3, 0L, null, null, 16744408)
                    // The websites tab is highlighted when the index is 1. It passes keywordsState
                    // and the LandingPageViewModel to ComposedClickableFactory with variant 0, so
                    // its click builds PermissionAction index 0. All three labels get weight 1.0f.
                    TextComposable.Text(
                        websitesLabel,
                        a.i(
                            ClickModifiers.composed(
                                ComposeOutlines.background(40, ComposeUtils.applyLayoutWeight(modifierCompanion, 1.0f), UiHelpers.getThemeColor(composer, if (tabState.intValue == 1) ColorResources.color_01A661 else ColorResources.transparent)),
                                ComposedClickableFactory(tabState, keywordsState, landingViewModel, 0)
                            ),
                            ScreenScale.scaleInt(9)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, websitesStyle, composer, 0, 0, 65532
                    )
                    val keywordsLabel = TorteMexUi.stringResource(composer, StringResources.keywords_tag)
                    val keywordsBase = typography.bodyStyle
                    val keywordsSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val keywordsStyle = TextStyle.copyWith(keywordsBase, UiHelpers.getThemeColor(composer, ColorResources.white), keywordsSize, weight, null, fontFamily, 0L, null, 3, 0L, null, null, 16744408)
                    // The keywords tab is highlighted when the index is 2. It passes websitesState
                    // with variant 1, so its click builds PermissionAction index 1.
                    TextComposable.Text(
                        keywordsLabel,
                        a.i(
                            ClickModifiers.composed(
                                ComposeOutlines.background(40, ComposeUtils.applyLayoutWeight(modifierCompanion, 1.0f), UiHelpers.getThemeColor(composer, if (tabState.intValue == 2) ColorResources.color_01A661 else ColorResources.transparent)),
                                ComposedClickableFactory(tabState, websitesState, landingViewModel, 1)
                            ),
                            ScreenScale.scaleInt(9)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, keywordsStyle, composer, 0, 0, 65532
                    )
                    ComposeHelpers.setFlagAndBind(composerImpl, true, 16, modifierCompanion, composer)
                    // Selects the tab content: 0 shows AppSearch with state, 1 shows the websites
                    // EntryInput, and every other value, such as 2, -1 or 5, falls to the keywords
                    // EntryInput. Each branch has its own replace group key, so switching tabs
                    // swaps that part of the slot table instead of reusing another branch's slots.
                    val selectedTab = tabState.intValue
                    if (selectedTab == 0) {
                        composerImpl.startReplaceGroup(2126210915)
                        BlocklistComponents.AppSearch(state, composer, 6)
                        composerImpl.endReplaceGroup()
                    } else if (selectedTab != 1) {
                        composerImpl.startReplaceGroup(2126497479)
                        BlocklistComponents.EntryInput(keywordsState, TorteMexUi.stringResource(composer, StringResources.add_keywords_tag), composer, 6)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2126323879)
                        BlocklistComponents.EntryInput(websitesState, TorteMexUi.stringResource(composer, StringResources.add_websites_tag), composer, 6)
                        composerImpl.endReplaceGroup()
                    }
                    // Adds a closing spacer sized from ScreenScale.scaleInt(19), after the
                    // selected tab's content.
                    WeightedRowLayout.Spacer(composer, c_2.d(modifierCompanion, ScreenScale.scaleInt(19)))
                    // Must match a startNode above. Dropping it, or emitting a child after it,
                    // would leave the node tree unbalanced.
                    composerImpl.endNode()
                }
                // Any variant other than 0 never reaches this return and throws
                // IllegalStateException, with the variant in the message.
                return Unit
            }
            else -> throw IllegalStateException("BlocklistScreenContent variant $variant: its body stands in BlocklistScreenContentPageKinds")
        }
    }

    /**
     * Builds a variant 0 instance. Parameters go to first, second, state, third, fourth and fifth
     * in turn, so websitesState lands in third and keywordsState in fourth, the exact mapping
     * invoke casts back.
     */
    constructor(viewModel: SchedulePageViewModel, tabState: RatingState, state: MutableState, websitesState: MutableState, keywordsState: MutableState, landingViewModel: LandingPageViewModel) {
        variant = 0
        first = viewModel
        second = tabState
        this.state = state
        third = websitesState
        fourth = keywordsState
        fifth = landingViewModel
    }
}
