/*
 * Routes one three-argument composable call to a branch picked by lambdaId. Ids 2 and 16, and any
 * id not listed, return a Modifier. That Modifier is built from a remembered interaction tracker
 * and a FloatingWindowController. Ids 7, 8, 10, 11, 12 and 18 emit screen content and return Unit.
 * Every branch passes the same valueState to what it builds, so the modifiers and the content of
 * one dispatcher share one boolean. Each branch casts its arguments without checks, so callers
 * must pass values that match the branch kind.
 */
package app.ui.composables

import app.compose.functions.ComposableFunction3
import app.compose.groups.ComposerGroups
import app.compose.interaction.InteractionTracker
import app.compose.runtime.ComposeContext
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.runtime.ObservableState
import androidx.compose.ui.Modifier
import app.compose.util2.InteractionSourceFactory
import app.layout.ContentPadding
import app.ui.screens.UiBase
import app.context.AppContextHolder
import app.compose.ui.ModifierCompanion
import app.links.AppUtils
import app.resources.StringResources
import app.ui.spacing.Spacing

/**
 * One ComposableFunction3 whose body is chosen by lambdaId, with every branch sharing the same
 * valueState. Modifier branches read p1 as a Modifier and return the composed modifier. Content
 * branches ignore p1 unless it is a ContentPadding, read p2 as the composer and p3 as the change
 * flags, and return Unit. The kinds that no file of the screens' closure constructs stand in
 * LambdaDispatcherAppKinds.kt, a subclass.
 */
open class LambdaDispatcher(
    @JvmField val valueState: ObservableState<Boolean>,
    @JvmField val lambdaId: Int,
) : ComposableFunction3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The branch is fixed when the object is constructed. An id missing from this list falls
        // into the else modifier branch.
        return when (lambdaId) {
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Reads the remembered slot for this call site. All three modifier branches use
                // the same two keys.
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                // The EMPTY marker means nothing is stored yet, so a new tracker is created.
                // Otherwise the stored object is reused, and it must be an InteractionTracker or
                // the cast throws.
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                // Closes the group opened by startAndRemember before the modifier is built, so the
                // tracker lookup sits in its own group.
                composer.end(false)
                // The controller's second argument is the only difference between the modifier
                // branches: 0 here, 8 for id 16 and 11 for the fallback.
                val controller = FloatingWindowController(valueState, 0)
                // This branch returns the composed modifier from this foundation call, not Unit.
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                // A second end(false) follows the first. Removing either call changes how many
                // groups this invocation closes on the composer.
                composer.end(false)
                composed
            }

            16 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 8)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            18 -> {
                // p2 is cast to ComposeContext here and to Composer below, so the object passed in
                // must implement both.
                val composer = p2 as ComposeContext
                // p3 must be a non-null Number. A null or any other type makes the cast throw
                // before anything is composed.
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4 of the change flags. The body is skipped
                // only when the result is exactly 16 and the composer reports skipping. For
                // example, changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
                // always composes the body.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    UiBase.inviteFriendSection(valueState, composer, 6)
                }
                Unit
            }

            7 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val stringResId = StringResources.enter_password
                    // The label is looked up through the app-wide context on every composition
                    // that is not skipped; it is not remembered.
                    val rememberedValue = AppContextHolder.context().getResources().getString(stringResId)
                    AppUtils.PlaceholderTextField(valueState, rememberedValue, composer, 6)
                    // Spacer heights differ by branch: 12 after a text field, 32 after the code
                    // entry in branch 8, and none in branch 12.
                    Spacing.VerticalSpace(12, ModifierCompanion.INSTANCE, composer)
                }
                Unit
            }

            8 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    UiBase.otpEntry(valueState, composer, 6)
                    Spacing.VerticalSpace(32, ModifierCompanion.INSTANCE, composer)
                }
                Unit
            }

            10 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val stringResId = StringResources.enter_password
                    val rememberedValue = AppContextHolder.context().getResources().getString(stringResId)
                    // Branch 10 renders exactly what branch 7 renders, so either id produces the
                    // same field and spacing.
                    AppUtils.PlaceholderTextField(valueState, rememberedValue, composer, 6)
                    Spacing.VerticalSpace(12, ModifierCompanion.INSTANCE, composer)
                }
                Unit
            }

            11 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val stringResId = StringResources.confirm_password
                    val rememberedValue = AppContextHolder.context().getResources().getString(stringResId)
                    // Same layout as branches 7 and 10, but the field is labelled with the
                    // confirm_password string.
                    AppUtils.PlaceholderTextField(valueState, rememberedValue, composer, 6)
                    Spacing.VerticalSpace(12, ModifierCompanion.INSTANCE, composer)
                }
                Unit
            }

            12 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Unlike branch 8, no spacer follows the code entry here.
                    UiBase.otpEntry(valueState, composer, 6)
                }
                Unit
            }

            else -> {
                // Content callers whose id is not handled above also land here. The cast to
                // Modifier then throws ClassCastException.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 11)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }
        }
    }
}
