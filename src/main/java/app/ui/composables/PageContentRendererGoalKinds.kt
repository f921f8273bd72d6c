/*
 * Draws page 6 as a padded column that holds a single labeled Save button, and hands every other
 * page index to the parent's invoke. When the changed flags say nothing changed and the composer
 * is skipping, the whole body is skipped. Otherwise it emits the column node by hand, setting its
 * measure policy, composition locals, key hash and materialized modifier in that order. It then
 * remembers a save action built from the landing and settings view models, the settings state and
 * stateHolder, keyed on all four, and passes that action to the button before closing the node.
 */
package app.ui.composables

import android.content.Context
import buttons.ActionButtons as ComposeUtils
import draw.ClipModifiers as Clips
import app.onboarding.NewOnboardingBackground
import app.ui.composables.ActionCallbackGoalKinds as ButtonAction
import app.screen.dimen.ScreenScale as Dimens
import app.text.FontWeight as FontWeights
import graphics.Colors
import graphics.Shapes
import buttons.IconButtons
import image.Images
import java.util.Locale
import app.compose.groups.ComposerGroups as KeyHashUpdater
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import resources.ColorLoader
import res.Painters as PainterLoader
import resources.Strings as StringLoader
import material.TextKt as TextViews
import androidx.compose.ui.layout.ContentScale
import node.NodeSetters
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.ui.util.ComposeHelpers
import app.links.AppUtils
import outlines.ComposeOutlines
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import runtime.IntState
import g1.a1_2 as MutableState
import androidx.compose.runtime.State
import runtime.Updater as Updaters
import app.ui.composables.ScreenContent
import shape.RoundedShapes
import text.TextStyleSpec as StyleSpec
import app.theme.AppTypography as AppTheme
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits
import widgets.Widgets


/**
 * [PageContentRenderer]'s page 6, split off PageContentRendererAppKinds, lines intact (r40): the
 * screen-time goal sheet's Save bar. The other pages stand in PageContentRenderer.
 */
open class PageContentRendererGoalKinds(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) :
    PageContentRenderer(stateHolder, argument, viewModel, secondArgument, pageIndex) {

    /**
     * p1 is the composer and p2 the changed-flags int. Both are cast, so any other argument types
     * throw.
     */
    override fun invoke(p1: Any, p2: Any) {
        // This is the slot sentinel. A remembered value identical to it means nothing has been
        // stored yet, which is why the checks below use ===.
        val emptyMarker = ComposerConstants.empty
        val baseModifier = ModifierCompanion.instance
        when (pageIndex) {
            6 -> {
                val composer = p1 as Composer
                // The low two bits equal to 2 mean no parameter is marked changed. For example,
                // flags 6 (binary 110) and 3 give 2, so the group is skipped if the composer also
                // reports skipping.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignments.centerHorizontally
                    // The column modifier is built from baseModifier with 1.0f and Dimens.dp(16)
                    // before the node exists, because materialize needs it below.
                    val columnModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0f), Dimens.dp(16))
                    // These three casts fix the contract. argument must be a State, viewModel a
                    // LandingPageViewModel and secondArgument a SettingsPageViewModel, or a
                    // ClassCastException is thrown.
                    val settingsState = argument as State<*>
                    val landingModel = viewModel as LandingPageViewModel
                    val settingsModel = secondArgument as SettingsPageViewModel
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, centerHorizontally, composer, 48)
                    val impl = composer as Composer
                    val columnKeyLong = impl.compositeKeyHashCode
                    // This folds the 64-bit key into an Int by xoring its high and low halves. For
                    // example, 0x0000000100000002 gives 2 xor 1 = 3.
                    val columnKey = (columnKeyLong xor (columnKeyLong ushr 32)).toInt()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.factory
                    // On first insertion a fresh node comes from the factory, and on recomposition
                    // the existing node at this slot is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Policy and locals are set before the key hash and modifier, all before any
                    // child is emitted.
                    Updaters.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, columnLocals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the stored key differs, so
                    // a recomposition with the same key leaves it alone.
                    if (impl.inserting || impl.rememberedValue() != columnKey) {
                        KeyHashUpdater.updateKeyHash(columnKey, impl, columnKey, setKeyHash)
                    }
                    Updaters.set(composer, columnMaterialized, NodeSetters.setModifier)
                    val saveText = StringLoader.stringResource(composer, StringResources.save)
                    // The fixed-key replace group keeps the remembered save action in a stable
                    // slot across recompositions.
                    impl.startReplaceGroup(-1238413855)
                    // All four changed calls run because of `or`. A change in any of them rebuilds
                    // the save action.
                    val changed = impl.changed(settingsState) or impl.changed(stateHolder) or impl.changedInstance(landingModel) or impl.changedInstance(settingsModel)
                    var onSave = impl.rememberedValue()
                    if (changed || onSave === emptyMarker) {
                        onSave = ButtonAction(landingModel, settingsModel, settingsState, stateHolder)
                        impl.updateRememberedValue(onSave)
                    }
                    impl.endReplaceGroup()
                    // The remembered value is cast to () -> Unit, so ButtonAction must be a
                    // zero-argument function or this throws.
                    ComposeUtils.LabeledButton(saveText, 0, onSave as () -> Unit, composer, 0)
                    // This closes the column, which holds only the save button.
                    impl.endNode()
                }
            }
            else -> super.invoke(p1, p2)
        }
    }
}
