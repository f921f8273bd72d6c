package app.ui.composables

import actions.SignInAction
import android.content.Context
import buttons.ActionButtons as ComposeUtils
import draw.ClipModifiers as Clips
import containers.Containers
import app.onboarding.NewOnboardingBackground
import app.screen.dimen.ScreenScale as Dimens
import app.text.FontWeight as FontWeights
import graphics.Colors
import graphics.Shapes
import buttons.IconButtons
import image.Images
import java.util.Locale
import app.compose.groups.ComposerGroups as KeyHashUpdater
import lambdas.ComposableLambdas
import launchers.ActivityLauncher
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
import signin.SignInHelper
import text.TextStyleSpec as StyleSpec
import app.theme.AppTypography as AppTheme
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import uistate.ScreenController
import units.TextUnits
import widgets.Widgets

/**
 * The pages of [PageContentRenderer] that no file constructs yet: 0 (the focus session row), 1,
 * 5 and the sign-in dialog's referral card of every other index; page 9, the sign-in page's header,
 * stands in PageContentRendererSignInKinds (r41-signin); pages 3 and 8, library copies, stand in
 * PageContentRendererLibraryCopies (r32-facades); page 7, the post detail page's comment bar, in
 * PageContentRendererCommentKinds (r38-page7); pages 2 and 6 in PageContentRendererReferralKinds
 * and PageContentRendererGoalKinds (r40). They wait on names no file declares (ComposeUtils
 * buttons, KeyHashUpdater, StringLoader, ColorLoader, PainterLoader, Containers, SheetDefaults,
 * SheetState, OverlayHost, SignInHelper, TextViews, ...).
 */
open class PageContentRendererAppKinds(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) :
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
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2 and the composer is skipping, nothing
                // is emitted and the group's earlier output is kept.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0f), Dimens.dp(16), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.dp(16), 7)
                    val rowArrangement = Arrangements.rowArrangement
                    val visible = argument as MutableState
                    val model = secondArgument as FocusSessionViewModel
                    val pending = viewModel as MutableState
                    val rowPolicy = RowPolicies.measurePolicy(rowArrangement, Alignments.rowVertical, composer, 6)
                    val impl = composer as Composer
                    // Folds the 64-bit compound key into an int hash.
                    val rowKeyLong = impl.compoundKeyHash
                    // For example, 0x0000000500000003 gives 3 xor 5 = 6 in the low word, so rowKey
                    // is 6. The high half survives only through the xor.
                    val rowKey = (rowKeyLong xor (rowKeyLong ushr 32)).toInt()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeSetters.factory
                    // This starts a layout node. Every startReusableNode here is closed by a later
                    // impl.endNode(), and the nesting of those pairs is the nesting of the layout.
                    impl.startReusableNode()
                    // inserting is true on the first composition of this slot, when the node is
                    // created. After that the existing node is reused and only updated.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // Updaters.set acts on the node just created or reused, so these calls must
                    // follow createNode or useNode.
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when the node is new or the stored value
                    // differs from rowKey, so an unchanged key costs no update.
                    if (impl.inserting || impl.rememberedValue() != rowKey) {
                        KeyHashUpdater.updateKeyHash(rowKey, impl, rowKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, rowMaterialized, setModifier)
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 0.47f)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val boxKeyLong = impl.compoundKeyHash
                    val boxKey = (boxKeyLong xor (boxKeyLong ushr 32)).toInt()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    Updaters.set(composer, boxLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        KeyHashUpdater.updateKeyHash(boxKey, impl, boxKey, setKeyHash)
                    }
                    Updaters.set(composer, boxMaterialized, setModifier)
                    val alwaysOnText = StringLoader.stringResource(composer, StringResources.always_on)
                    // 1540405884 is only this replace group's key. The end(false) below closes the
                    // group around the remembered callback.
                    impl.startReplaceGroup(1540405884)
                    // `or` is used instead of `||` so every changed call runs. Each call reads and
                    // stores a slot, and short-circuiting would leave later checks reading the
                    // wrong slots on the next pass.
                    val alwaysOnChanged = impl.changed(visible) or impl.changedInstance(model)
                    var onAlwaysOn = impl.rememberedValue()
                    // The callback is rebuilt on first composition or when visible or model
                    // changed. Otherwise the stored instance is reused.
                    if (alwaysOnChanged || onAlwaysOn === emptyMarker) {
                        onAlwaysOn = AlwaysOnAction(visible, model)
                        impl.updateRememberedValue(onAlwaysOn)
                    }
                    impl.endReplaceGroup()
                    ComposeUtils.SecondaryButton(alwaysOnText, onAlwaysOn as () -> Unit, composer, 0)
                    // This closes the box node. The spacer and Continue button below are row
                    // children next to the box, not inside it.
                    impl.endNode()
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.m(baseModifier, Dimens.dp(12)))
                    val continueText = StringLoader.stringResource(composer, StringResources.continue_tag)
                    impl.startReplaceGroup(-2136192801)
                    // As above, `or` keeps every changed call running so the slot reads stay
                    // aligned.
                    val continueChanged = impl.changed(stateHolder) or impl.changed(visible) or impl.changedInstance(model)
                    var onContinue = impl.rememberedValue()
                    if (continueChanged || onContinue === emptyMarker) {
                        onContinue = ButtonAction(stateHolder, pending, visible, model, 0)
                        impl.updateRememberedValue(onContinue)
                    }
                    impl.endReplaceGroup()
                    ComposeUtils.PrimaryButton(continueText, null, onContinue as () -> Unit, composer, 0, 2)
                    // This closes the row opened at the top of this branch.
                    impl.endNode()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val controller = secondArgument as ScreenController
                val model = viewModel as LandingPageViewModel
                if ((changedFlags and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val continueText = StringLoader.stringResource(composer, StringResources.continue_tag)
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1090539742)
                    // This uses the same `or` chain as page 0, so both changed calls always
                    // consume their slots.
                    val changed = impl.changedInstance(model) or impl.changed(controller)
                    val pending = argument as MutableState
                    var onContinue = impl.rememberedValue()
                    // The action is rebuilt only on first composition or when model or controller
                    // changed.
                    if (changed || onContinue === emptyMarker) {
                        val action = ButtonAction(stateHolder, pending, model, controller, 1)
                        impl.updateRememberedValue(action)
                        onContinue = action
                    }
                    impl.endReplaceGroup()
                    ComposeUtils.PrimaryButton(continueText, null, onContinue as () -> Unit, impl, 0, 2)
                }
            }
            // Page 2, the invite popup's card, stands in PageContentRendererReferralKinds (r40).
            2 -> Unit
            // Pages 3 and 8, library copies, stand in PageContentRendererLibraryCopies (r32-facades).
            3, 8 -> Unit
            4 -> super.invoke(p1, p2)
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    NewOnboardingBackground(0L,
                            ComposableLambdas.rememberLambda(2077855279, ScreenContent(viewModel as LandingPageViewModel, secondArgument as ActivityLauncher, stateHolder, argument as MutableState),
                            composer), composer, 48, 1)
                }
            }
            // Page 6, the time goal's Save bar, stands in PageContentRendererGoalKinds (r40).
            6 -> Unit
            // Page 7, the post detail page's comment bar, stands in PageContentRendererCommentKinds (r38-page7).
            7 -> Unit
            // Page 9, the sign-in page's header, stands in PageContentRendererSignInKinds (r41-signin).
            9 -> Unit
            else -> {
                // This branch is also reached for page 10 from the four-argument constructor and
                // for any index outside 0 to 9.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val outerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.c,
                            Dimens.dp(16), 0.0f, 2)
                    // secondArgument, argument and viewModel are cast to the view model and the
                    // two states passed on to the card content.
                    val model = secondArgument as SignInSignUpViewModel
                    val primaryState = argument as MutableState
                    val secondaryState = viewModel as MutableState
                    val topStart = Alignments.topStart
                    val outerPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val impl = composer as Composer
                    val outerKeyLong = impl.compoundKeyHash
                    val outerKey = (outerKeyLong xor (outerKeyLong ushr 32)).toInt()
                    val outerLocals = impl.currentCompositionLocalMap
                    val outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.set(composer, outerLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != outerKey) {
                        KeyHashUpdater.updateKeyHash(outerKey, impl, outerKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, outerMaterialized, setModifier)
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(baseModifier, Alignments.boxAlign)
                    val innerPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val innerKeyLong = impl.compoundKeyHash
                    val innerKey = (innerKeyLong xor (innerKeyLong ushr 32)).toInt()
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerMaterialized = ModifierMaterializer.materialize(composer, alignedModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, innerPolicy, setMeasurePolicy)
                    Updaters.set(composer, innerLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != innerKey) {
                        KeyHashUpdater.updateKeyHash(innerKey, impl, innerKey, setKeyHash)
                    }
                    Updaters.set(composer, innerMaterialized, setModifier)
                    val verticalPadding = Dimens.dp(30)
                    Containers.CardContainer(androidx.compose.foundation.layout.a.j(baseModifier, Dimens.dp(10), verticalPadding), null, 0.0f,
                            ComposableLambdas.rememberLambda(808700875, ScreenContent(stateHolder, model, primaryState, secondaryState, 15), composer), composer, 3072, 6)
                    // This closes the aligned inner box.
                    impl.endNode()
                    // This closes the outer padded box.
                    impl.endNode()
                }
            }
        }
    }
}
