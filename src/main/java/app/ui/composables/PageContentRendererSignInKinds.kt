package app.ui.composables

import android.content.Context
import screen.BackAction as SignInAction
import app.screen.dimen.ScreenScale as Dimens
import app.text.FontWeight as FontWeights
import app.ui.screens.UiBase as IconButtons
import image.Images
import java.util.Locale
import app.compose.groups.ComposerGroups as KeyHashUpdater
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import resources.ColorLoader
import res.Painters as PainterLoader
import material.TextKt as TextViews
import node.NodeSetters
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.links.AppUtils
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import g1.a1_2 as MutableState
import androidx.compose.runtime.State
import runtime.Updater as Updaters
import f9.b_2 as SignInHelper
import text.TextStyleSpec as StyleSpec
import app.theme.AppTypography as AppTheme
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits

/**
 * [PageContentRenderer]'s page 9, split off PageContentRendererAppKinds (which still waits), lines
 * intact (r41-signin): the sign-in page's header, which the first commit draws in the same
 * composable as the sign-in form (app.landing.content.ScreenContentAppKinds kind 3; their group keys
 * 2071073686 and 2071112392.. share that function's base): the back arrow, then the logo and the
 * SIGN IN / SIGN UP title by the sign-in flag [stateHolder]. Its back is the sign-in screen's back,
 * the action of the same captures (system bars controller, context, result callback) that the first
 * commit's ComposeHelpers hands to its BackHandler: signin.SignInHelper -> f9.b_2 (accompanist's
 * SystemUiController), actions.SignInAction -> screen.BackAction, IconButtons.BackIcon ->
 * app.ui.screens.UiBase.backIconButton (the back arrow: padding, onClick, composer, changed).
 * app.ui.components.SignInTopBar, the top bar the first commit's signinui.SignInPageBody calls,
 * draws it. The other pages stand in PageContentRenderer.
 */
open class PageContentRendererSignInKinds(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) :
    PageContentRenderer(stateHolder, argument, viewModel, secondArgument, pageIndex) {

    /**
     * p1 is the composer and p2 the changed-flags int. Both are cast, so any other argument types
     * throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any) {
        // This is the slot sentinel. A remembered value identical to it means nothing has been
        // stored yet, which is why the checks below use ===.
        val emptyMarker = ComposerConstants.empty
        val baseModifier = ModifierCompanion.instance
        when (pageIndex) {
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val headerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0f), Dimens.dp(20), Dimens.dp(15), Dimens.dp(20), Dimens.dp(0))
                    // argument, viewModel and secondArgument are the sign-in helper, the Context
                    // and the result callback for the back action.
                    val signInHelper = argument as SignInHelper
                    val context = viewModel as Context
                    val onResult = secondArgument as Function1<Any?, Any?>
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val impl = composer as Composer
                    val boxKeyLong = impl.compositeKeyHashCode
                    val boxKey = (boxKeyLong xor (boxKeyLong ushr 32)).toInt()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        KeyHashUpdater.updateKeyHash(boxKey, impl, boxKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, boxMaterialized, setModifier)
                    val centerVertically = Alignments.centerVertically
                    val headerArrangement = Arrangements.headerArrangement
                    val rowBase = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val rowStart = Dimens.dp(20)
                    // This is read as a Boolean below. True picks sign_in and false sign_up, and a
                    // null or non-Boolean value throws.
                    val showSignIn: State<*> = stateHolder
                    val rowModifier = androidx.compose.foundation.layout.a.l(rowBase, rowStart, Dimens.dp(54), Dimens.dp(20), Dimens.dp(0))
                    val rowPolicy = RowPolicies.measurePolicy(headerArrangement, centerVertically, composer, 54)
                    val rowKeyLong = impl.compositeKeyHashCode
                    val rowKey = (rowKeyLong xor (rowKeyLong ushr 32)).toInt()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    Updaters.set(composer, rowLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKey) {
                        KeyHashUpdater.updateKeyHash(rowKey, impl, rowKey, setKeyHash)
                    }
                    Updaters.set(composer, rowMaterialized, setModifier)
                    Images.Image(PainterLoader.painterResource(DrawableResources.galvebex_new_image, 0, composer),
                            androidx.compose.foundation.layout.c_2.j(baseModifier, Dimens.dp(30)), null, null, 0.0f, composer, 432,
                            120)
                    val title = AppUtils.getString(if (showSignIn.value as Boolean) StringResources.sign_in else StringResources.sign_up).uppercase(Locale.ROOT)
                    val headline = AppTheme.typography.heading
                    val fontSize = TextUnits.pack(Dimens.sp(25), 4294967296L)
                    val fontWeight = FontWeights.headerWeight
                    val titleStyle = StyleSpec.copyWith(headline, ColorLoader.colorResource(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 3, 0L,
                            null, null, 16744440)
                    TextViews.Text(title, androidx.compose.foundation.layout.a.m(baseModifier, Dimens.dp(12), 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    // This closes the row only. The back button below sits in the header box after
                    // the row.
                    impl.endNode()
                    impl.startReplaceGroup(2071073686)
                    // The back action is rebuilt when the helper, context or callback changes. All
                    // three changed calls run because of `or`.
                    val changed = impl.changed(signInHelper) or impl.changedInstance(context) or impl.changed(onResult)
                    var onBack = impl.rememberedValue()
                    if (changed || onBack === emptyMarker) {
                        onBack = SignInAction(signInHelper, context, onResult, 3)
                        impl.updateRememberedValue(onBack)
                    }
                    impl.endReplaceGroup()
                    IconButtons.backIconButton(0.0f, onBack as () -> Unit, composer, 0)
                    // This closes the header box that holds the row and the back button.
                    impl.endNode()
                }
            }
            else -> super.invoke(p1, p2)
        }
    }
}
