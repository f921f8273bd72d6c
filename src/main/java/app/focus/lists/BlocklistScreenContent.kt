package app.focus.lists

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2

import actions.ViewModelAction
import callbacks.IndexedCallback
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
import premium.PremiumPlans
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.LayoutHelpers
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
import wrappers.FunctionWrapper

import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Variant 0: blocklist tabs, 1: activity page with a loading overlay, 2: premium plans.
class BlocklistScreenContent : Function2<Any?, Any?, Any?> {

    /**
     * Set only by the chosen constructor: 0 for the blocklist tabs, 1 for the activity page, 2 for
     * premium plans. invoke treats any value other than 0 or 1 as 2.
     */
    @JvmField
    val variant: Int

    /**
     * first to fifth hold different types in each variant, and invoke casts them by variant. A
     * value of the wrong type fails with ClassCastException at composition, not at construction.
     */
    @JvmField
    val first: Any

    @JvmField
    val second: Any

    @JvmField
    val third: Any

    /**
     * Shared by every variant: the apps list in variant 0, the view callback and loading flag in
     * variant 1, and the plans content in variant 2.
     */
    @JvmField
    val state: MutableState

    @JvmField
    val fourth: Any

    @JvmField
    val fifth: Any

    /**
     * Variant 1 mapping: first = title, second = onClose, third = activity, fourth = launcher,
     * fifth = viewArgument.
     */
    constructor(title: String, onClose: Function0<*>, activity: Activity, state: MutableState, launcher: ResultLauncher, viewArgument: String) {
        variant = 1
        first = title
        second = onClose
        third = activity
        this.state = state
        fourth = launcher
        fifth = viewArgument
    }

    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        val modifierCompanion = ModifierCompanion.INSTANCE
        val empty = ComposerConstants.EMPTY
        when (variant) {
            0 -> {
                val composer = composerValue as Composer
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, the previous output stands and the body is skipped. Any other bits
                // force a full run.
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnAlignment = Alignments.columnHorizontal
                    val columnModifier = a.k(c_2.c(modifierCompanion, 1.0f), ScreenScale.scaleInt(20), 0.0f, 2)
                    val viewModel = first as SchedulePageViewModel
                    val tabState = second as RatingState
                    val websitesState = third as MutableState
                    val keywordsState = fourth as MutableState
                    val landingViewModel = fifth as LandingPageViewModel
                    val columnPolicy = RowLayoutScope.columnPolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    // Folds the long key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ClickModifiers.materialize(composer, columnModifier)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    // startNode must come before createNode or useNode. On first insertion a new
                    // node is built; otherwise the existing node is reused and only updated below.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    // Measure policy, local map, key hash and modifier are applied in this order,
                    // and only after the node exists.
                    ComposableFunctions.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    ComposableFunctions.update(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current fold, so an unchanged hash costs no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        StringUtils.updateKeyHash(hash, composerImpl, hash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposableFunctions.update(composer, materialized, setModifier)
                    WeightedRowLayout.Spacer(composer, c_2.d(c_2.c(modifierCompanion, 1.0f), ScreenScale.scaleInt(0)))
                    // Remembers the header action in its own replace group. It is rebuilt only on
                    // first composition or when viewModel changes, so Header otherwise receives
                    // the same instance.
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
                    LayoutHelpers.spacer(14, composer, c_2.c(modifierCompanion, 1.0f))
                    val title = TorteMexUi.stringResource(composer, StringResources.blocklist_tag)
                    val typography = AppTypography.typography
                    val titleBase = typography.bodyStyle
                    val fontFamily = AppTypography.fontFamily
                    val titleSize = TextUnits.pack(ScreenScale.scaleIntSize(20), 4294967296L)
                    val weight = FontWeight.standard
                    val titleStyle = TextStyle.copyWith(titleBase, UiHelpers.getThemeColor(composer, ColorResources.white), titleSize, weight, null, fontFamily, 0L, null, 5, 0L, null, null, 16744408)
                    TextComposable.Text(title, a.m(modifierCompanion, ScreenScale.scaleInt(10), 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    LayoutHelpers.spacer(24, composer, c_2.c(modifierCompanion, 1.0f))
                    val rowAlignment = Alignments.rowVertical
                    val rowModifier = a.i(
                        LayoutHelpers.background(
                            40,
                            ComposeHelpers.borderFromResource(40, c_2.c(modifierCompanion, 1.0f), ScreenScale.scaleInt(1), UiHelpers.getThemeColor(composer, ColorResources.color_3D3D3D)),
                            ColorValue.withAlpha(0.22f, UiHelpers.getThemeColor(composer, ColorResources.white))
                        ),
                        ScreenScale.scaleInt(7)
                    )
                    val rowPolicy = BoxLayoutMeasure.rowPolicy(Arrangements.horizontal, rowAlignment, composer, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    // Same long-to-int fold as above. For example, a key hash of
                    // 0x0000000100000002 gives 1 xor 2 = 3.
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
                    val appsLabel = TorteMexUi.stringResource(composer, StringResources.apps_tag)
                    val appsBase = typography.bodyStyle
                    val appsSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val appsStyle = TextStyle.copyWith(appsBase, UiHelpers.getThemeColor(composer, ColorResources.white), appsSize, weight, null, fontFamily, 0L, null, 3, 0L, null, null, 16744408)
                    // Each tab label is highlighted when tabState holds its index (apps 0,
                    // websites 1, keywords 2) and is transparent otherwise.
                    TextComposable.Text(
                        appsLabel,
                        a.i(
                            ClickModifiers.composed(
                                LayoutHelpers.background(40, ComposeUtils.applyLayoutWeight(modifierCompanion, 1.0f), UiHelpers.getThemeColor(composer, if (tabState.getIntValue() == 0) ColorResources.color_01A661 else ColorResources.transparent)),
                                ComposedTabFactory(tabState, websitesState, keywordsState, 0)
                            ),
                            ScreenScale.scaleInt(9)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, appsStyle, composer, 0, 0, 65532
                    )
                    val websitesLabel = TorteMexUi.stringResource(composer, StringResources.websites_tag)
                    val websitesBase = typography.bodyStyle
                    val websitesSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val websitesStyle = TextStyle.copyWith(websitesBase, UiHelpers.getThemeColor(composer, ColorResources.white), websitesSize, weight, null, fontFamily, 0L, null, 3, 0L, null, null, 16744408)
                    // The websites tab uses ComposedClickableFactory variant 0 with keywordsState,
                    // and the keywords tab uses variant 1 with websitesState. The apps tab uses
                    // ComposedTabFactory instead.
                    TextComposable.Text(
                        websitesLabel,
                        a.i(
                            ClickModifiers.composed(
                                LayoutHelpers.background(40, ComposeUtils.applyLayoutWeight(modifierCompanion, 1.0f), UiHelpers.getThemeColor(composer, if (tabState.getIntValue() == 1) ColorResources.color_01A661 else ColorResources.transparent)),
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
                    TextComposable.Text(
                        keywordsLabel,
                        a.i(
                            ClickModifiers.composed(
                                LayoutHelpers.background(40, ComposeUtils.applyLayoutWeight(modifierCompanion, 1.0f), UiHelpers.getThemeColor(composer, if (tabState.getIntValue() == 2) ColorResources.color_01A661 else ColorResources.transparent)),
                                ComposedClickableFactory(tabState, websitesState, landingViewModel, 1)
                            ),
                            ScreenScale.scaleInt(9)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, keywordsStyle, composer, 0, 0, 65532
                    )
                    ComposeHelpers.setFlagAndBind(composerImpl, true, 16, modifierCompanion, composer)
                    // Read once, so all three branches see the same value. 0 shows the apps list,
                    // 1 the websites field, and 2 or any other value the keywords field.
                    val selectedTab = tabState.getIntValue()
                    if (selectedTab == 0) {
                        // Each branch has its own replace group key, so switching tabs does not
                        // hand one branch's remembered slots to another.
                        composerImpl.startReplaceGroup(2126210915)
                        BlocklistComponents.AppsList(state, composer, 6)
                        composerImpl.endReplaceGroup()
                    } else if (selectedTab != 1) {
                        composerImpl.startReplaceGroup(2126497479)
                        BlocklistComponents.KeywordInputField(keywordsState, TorteMexUi.stringResource(composer, StringResources.add_keywords_tag), composer, 6)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2126323879)
                        BlocklistComponents.KeywordInputField(websitesState, TorteMexUi.stringResource(composer, StringResources.add_websites_tag), composer, 6)
                        composerImpl.endReplaceGroup()
                    }
                    WeightedRowLayout.Spacer(composer, c_2.d(modifierCompanion, ScreenScale.scaleInt(19)))
                    // Closes the column node opened at the top; the Spacer before it is its last
                    // child.
                    composerImpl.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nodes nest as outer box, background column, inner box, then inner column
                    // holding the embedded view. Each end(true) below closes one of these,
                    // innermost first.
                    val title = first as String
                    val onClose = second as Function0<*>
                    val activity = third as Activity
                    val launcher = fourth as ResultLauncher
                    val viewArgument = fifth as String
                    val boxAlignment = Alignments.boxDefault
                    val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    // Folds the long key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ClickModifiers.materialize(composer, modifierCompanion)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    ComposableFunctions.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    ComposableFunctions.update(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        StringUtils.updateKeyHash(hash, composerImpl, hash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposableFunctions.update(composer, materialized, setModifier)
                    val backgroundModifier = androidx.compose.foundation.a.b(modifierCompanion, ColorValue.defaultBackground, Shapes.DEFAULT)
                    // The same fill element is reused for the background column, the inner column
                    // and the embedded view.
                    val fillMax: FillElement = c_2.c
                    val columnModifier = backgroundModifier.then(fillMax)
                    val columnArrangement = Arrangements.vertical
                    val columnAlignment = Alignments.columnHorizontal
                    val columnPolicy = RowLayoutScope.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ClickModifiers.materialize(composer, columnModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, columnPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        StringUtils.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    WeightedRowLayout.Spacer(composer, LayoutHelpers.withModifier(composer, columnMaterialized, setModifier, 40, modifierCompanion))
                    val innerBoxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val innerBoxKeyHash = composerImpl.compoundKeyHash
                    val innerBoxHash = (innerBoxKeyHash xor (innerBoxKeyHash ushr 32)).toInt()
                    val innerBoxLocalMap = composerImpl.currentCompositionLocalMap
                    val innerBoxMaterialized = ClickModifiers.materialize(composer, modifierCompanion)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, innerBoxPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, innerBoxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerBoxHash) {
                        StringUtils.updateKeyHash(innerBoxHash, composerImpl, innerBoxHash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, innerBoxMaterialized, setModifier)
                    val innerColumnPolicy = RowLayoutScope.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val innerColumnKeyHash = composerImpl.compoundKeyHash
                    val innerColumnHash = (innerColumnKeyHash xor (innerColumnKeyHash ushr 32)).toInt()
                    val innerColumnLocalMap = composerImpl.currentCompositionLocalMap
                    val innerColumnMaterialized = ClickModifiers.materialize(composer, fillMax)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, innerColumnPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, innerColumnLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerColumnHash) {
                        StringUtils.updateKeyHash(innerColumnHash, composerImpl, innerColumnHash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, innerColumnMaterialized, setModifier)
                    composerImpl.startReplaceGroup(-454683783)
                    // The view callback is rebuilt only when launcher, activity or viewArgument
                    // changes. state is not compared, so a new state instance keeps the callback
                    // built with the old one.
                    val inputsChanged = composerImpl.changed(launcher) or composerImpl.changed(activity) or composerImpl.changed(viewArgument)
                    var factoryRemembered = composerImpl.rememberedValue()
                    if (inputsChanged || factoryRemembered === empty) {
                        factoryRemembered = IndexedCallback(activity, state, viewArgument, launcher, 12)
                        composerImpl.updateRememberedValue(factoryRemembered)
                    }
                    val viewFactory = factoryRemembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    androidx.compose.ui.viewinterop.a.b(viewFactory, fillMax, null, composer, 48, 4)
                    // Closes the inner column. The loading overlay that follows is composed after
                    // it within the inner box.
                    composerImpl.endNode()
                    // state must hold a Boolean or null here; any other type fails the cast.
                    LoadingOverlay.Show(activity, state.getValue() as Boolean?, null, 0L, composer, 0, 12)
                    // Closes the inner box, then the background column.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // TopBar is composed last in the outer box, after the content column. Its
                    // close wrapper is rebuilt only when onClose changes.
                    composerImpl.startReplaceGroup(2054295309)
                    val onCloseChanged = composerImpl.changed(onClose)
                    var closeRemembered = composerImpl.rememberedValue()
                    if (onCloseChanged || closeRemembered === empty) {
                        closeRemembered = FunctionWrapper(9, onClose)
                        composerImpl.updateRememberedValue(closeRemembered)
                    }
                    val closeAction = closeRemembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    BlocklistComponents.TopBar(title, true, closeAction, composer, 48, 0)
                    // Closes the outer box.
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = c_2.c(modifierCompanion, 1.0f)
                    // Variant 2 mapping: first = viewModel, second = config, third = source,
                    // fourth = context, fifth = onFinish.
                    val viewModel = first as PremiumPageViewModel
                    val config = second as PlansVisibleByRemoteConfig
                    val source = third as String
                    val context = fourth as Context
                    val onFinish = fifth as Function0<*>
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxDefault, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    // Folds the long key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ClickModifiers.materialize(composer, fillWidth)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, boxPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposableFunctions.update(composer, localMap, ComposeNodeFactories.setLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        StringUtils.updateKeyHash(hash, composerImpl, hash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, materialized, ComposeNodeFactories.setModifier)
                    composerImpl.startReplaceGroup(101036175)
                    // The plan callback is rebuilt when source, viewModel, context or onFinish
                    // changes. state and config are not compared and go straight to
                    // PremiumPlans.Content.
                    val inputsChanged = composerImpl.changed(source) or composerImpl.changed(viewModel) or composerImpl.changed(context) or composerImpl.changed(onFinish)
                    var callbackRemembered = composerImpl.rememberedValue()
                    if (inputsChanged || callbackRemembered === empty) {
                        callbackRemembered = IndexedCallback(source, viewModel, context, onFinish, 15)
                        composerImpl.updateRememberedValue(callbackRemembered)
                    }
                    val planCallback = callbackRemembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    PremiumPlans.Content(viewModel, state, config, planCallback, composer, 3462)
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Variant 2; state is passed on to PremiumPlans.Content as given.
     */
    constructor(viewModel: PremiumPageViewModel, state: MutableState, config: PlansVisibleByRemoteConfig, source: String, context: Context, onFinish: Function0<*>) {
        variant = 2
        first = viewModel
        this.state = state
        second = config
        third = source
        fourth = context
        fifth = onFinish
    }

    /**
     * Variant 0 mapping: first = viewModel, second = tabState, third = websitesState, fourth =
     * keywordsState, fifth = landingViewModel.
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
