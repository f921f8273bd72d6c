/*
 * Builds a scaffold screen whose back-arrow slot, continue slot and body are each wrapped as a
 * composable lambda over this object's captured callbacks and state. invoke casts its three
 * untyped arguments to a layout scope, the Composer and an Int change mask. It skips when the mask
 * and the composer allow it; otherwise it calls ScaffoldContainer.Scaffold with the app background
 * color. The kind field picks one of two branches that differ only in the keys given to
 * ComposableLambdas.composableLambda and in the kind forwarded to BackArrowButtonContent,
 * ContinueButtonContent and BuddyContentLambda.
 */
package app.actions

import android.content.Context
import app.dialogs.ConfirmationType
import app.screen.dimen.ScreenScale
import functions.ComposableFunction
import app.ui.graphics.ColorValue
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import app.nav.ScaffoldContainer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ui.Modifier
import app.compose.ui.ModifierCompanion

/**
 * Holds everything the screen needs, so invoke can rebuild its slot lambdas on each recomposition;
 * onAction and state each feed both the continue button and the body.
 */
class BackgroundLambda(
    @JvmField val viewModelState: SoftwareKeyboardController,
    @JvmField val onClick: Function0<*>,
    @JvmField val onAction: Function0<*>,
    @JvmField val state: MutableState<*>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val confirmationType: ConfirmationType,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : ComposableFunction {

    /**
     * Kind 0 takes the first branch and every other value, negatives included, takes the second.
     * An argument of the wrong type throws ClassCastException before anything is composed.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                scopeArg as androidx.compose.foundation.layout.b_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when the masked bits equal exactly 16 and the composer reports
                // skipping. A mask of 16 gives 16 & 0x11 = 16 and may skip, while 17 gives 17 and
                // always recomposes.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val background: Long = ColorValue.background
                    // The 16 goes through ScreenScale before reaching the modifier, so the spacing
                    // follows the screen's scale rather than a fixed count.
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE,
                        ScreenScale.scaleInt(16))
                    val onPrevious = this.onClick
                    val viewModelState = this.viewModelState
                    // Each slot lambda has its own fixed key, and the keys differ between the two
                    // branches, so each kind gets a distinct lambda identity per slot.
                    val primaryButton: ComposableLambda = ComposableLambdas.composableLambda(-1066922664,
                        BackArrowButtonContent(viewModelState, onPrevious, 0), composer)
                    val state = this.state
                    val onBuddySelect = this.onAction
                    val secondaryButton: ComposableLambda = ComposableLambdas.composableLambda(1570936375,
                        ContinueButtonContent(0, state, onBuddySelect, viewModelState), composer)
                    val contentState = this.state
                    val context = this.context
                    val title = this.title
                    val subtitle = this.subtitle
                    val onAction = this.onAction
                    val confirmationType = this.confirmationType
                    ScaffoldContainer.Scaffold(
                        buttonModifier,
                        null,
                        primaryButton,
                        secondaryButton,
                        null,
                        null,
                        0,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        background,
                        0L,
                        ComposableLambdas.composableLambda(-553796801,
                            BuddyContentLambda(0, context, contentState, title, subtitle, onAction, confirmationType), composer),
                        composer,
                        3462,
                        12779520,
                        98290
                    )
                }
                Unit
            }
            else -> {
                // Mirrors branch 0 step for step; only the lambda keys and the forwarded kind of 1
                // differ, so a change to one branch belongs in both.
                scopeArg as androidx.compose.foundation.layout.b_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val background: Long = ColorValue.background
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE,
                        ScreenScale.scaleInt(16))
                    val onPrevious = this.onClick
                    val viewModelState = this.viewModelState
                    val primaryButton: ComposableLambda = ComposableLambdas.composableLambda(-298593679,
                        BackArrowButtonContent(viewModelState, onPrevious, 1), composer)
                    val state = this.state
                    val onBuddySelect = this.onAction
                    val secondaryButton: ComposableLambda = ComposableLambdas.composableLambda(-1955701936,
                        ContinueButtonContent(1, state, onBuddySelect, viewModelState), composer)
                    val contentState = this.state
                    val context = this.context
                    val title = this.title
                    val subtitle = this.subtitle
                    val onAction = this.onAction
                    val confirmationType = this.confirmationType
                    ScaffoldContainer.Scaffold(
                        buttonModifier,
                        null,
                        primaryButton,
                        secondaryButton,
                        null,
                        null,
                        0,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        background,
                        0L,
                        ComposableLambdas.composableLambda(214532184,
                            BuddyContentLambda(1, context, contentState, title, subtitle, onAction, confirmationType), composer),
                        composer,
                        3462,
                        12779520,
                        98290
                    )
                }
                Unit
            }
        }
    }
}
