package app.compose.content

import layout.SizeKt
import com.google.firebase.auth.FirebaseUser
import auth.AuthHelper
import common.Buttons
import app.ui.components2.UiHelpers
import app.screen.dimen.ScreenScale as Dimens
import layout.SpacerKt
import app.resources.DrawableResources as Drawables
import app.resources.StringResources as Strings
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.lambdas.GalvebexActionFunction as SignInActions
import app.compose.ui.ModifierCompanion

/**
 * A single lambda class that runs one of several bodies, chosen by caseIndex, using two captured
 * values. p2 is always the Composer. In the Unit-returning cases, p3 holds the changed flags.
 * Cases 3, 6, 11, 12 and the default build and return a Modifier instead of Unit, and in 3, 11 and
 * 12 p1 is the modifier being extended. Only kind 8 (the settings page's continue-with-Google
 * block) is built by a compiled file; the other kinds stand in ComposeLambdaAppKinds (compiled since
 * r28, built by no file).
 */
open class ComposeLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : functions.ComposableFunction3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            8 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val signInTarget = secondCapture
                val launcher = firstCapture
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    SpacerKt.Spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, Dimens.scaledDp(16)))
                    val user: FirebaseUser? = AuthHelper.getCurrentUser()
                    // The sign-in button is shown only for a signed-in anonymous user. With no
                    // user, or with a non-anonymous user, only the 16 spacer is emitted.
                    if (user != null && user.isAnonymous) {
                        val buttonText = UiHelpers.stringResource(composer, Strings.continue_with_google)
                        val buttonIcon: Int? = Drawables.google_icon
                        val composerImpl = composer as Composer
                        // The group is opened only inside this branch, so its start and end stay
                        // paired whether or not the button is shown.
                        composerImpl.startReplaceGroup(-1846850733)
                        val changed = composerImpl.changedInstance(launcher) or composerImpl.changedInstance(signInTarget)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === ComposerConstants.Empty) {
                            remembered = SignInActions(20, launcher, signInTarget)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composerImpl.endReplaceGroup()
                        Buttons.IconTextButton(buttonText, buttonIcon, onClick, composer, 0)
                    }
                }
                return Unit
            }

            else -> throw IllegalStateException("ComposeLambda kind $caseIndex: its body stands in ComposeLambdaAppKinds")
        }
    }
}
