package app.compose.content

import app.ui.composables.PremiumScreenContentAppKinds as LambdaDispatcher
import app.ui.composables.StateSetterLambda as ValueChangeLambda
import app.actions.TitleTextComposable
import graphics.ColorValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import input.VisualTransformations
import keyboard.KeyboardOptions
import lambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import textfield.TextFields as TextFieldComposable
import textfield.FieldDefaults as TextFieldDefaults
import ui.ModifierRoot

/**
 * ScreenContentLambda's kind 3, the password field (its trailing icon PremiumScreenContent index 2,
 * the password eye; the value set through StateSetterLambda 7), which no file of the screens' closure
 * constructs yet. The kinds that still wait stand in ScreenContentLambdaStillWaitingKinds (left-out.txt);
 * kinds 6, 7 and 12 stand in ScreenContentLambda.
 */
open class ScreenContentLambdaWaitingKinds(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) :
    ScreenContentLambdaAppKinds(captured1, captured2, captured3, kind) {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val empty = ComposerConstants.Empty
        val modifierRoot = ModifierRoot.instance
        return when (kind) {
            3 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val visibleState = captured2 as MutableState<Any?>
                val valueState = captured1 as MutableState<Any?>
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Both the keyboard options and the visual transformation switch on the same
                    // visibleState value. Reading it here makes this body recompose when it flips.
                    val keyboardOptions = if (visibleState.value as Boolean) KeyboardOptions.Default else KeyboardOptions(7, 123)
                    val value = valueState.value as TextFieldValue
                    val white = ColorValue.white
                    val transparent = ColorValue.transparent
                    val colors = TextFieldDefaults.colors(white, white, transparent, 0L, white, transparent, transparent, transparent, composer, 2147469036)
                    val transformation = if (visibleState.value as Boolean) VisualTransformations.none else PasswordVisualTransformation()
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                    val composerImpl = composer as Composer
                    // The value-change callback is remembered within this group. It is rebuilt
                    // only when the valueState holder changes or the slot holds Empty.
                    composerImpl.startReplaceGroup(-1635898980)
                    val invalid = composerImpl.changed(valueState)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        onValueChange = ValueChangeLambda(valueState, 7)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    val onValueChangeFunction = onValueChange as Function1<*, *>
                    // Closes the remember group before the text field is emitted, so the group
                    // nesting stays balanced.
                    composerImpl.endReplaceGroup()
                    TextFieldComposable.textField(
                        value, onValueChangeFunction, fieldModifier, false, null,
                        ComposableLambdas.composableLambda(-1378834114, TitleTextComposable(1, valueState, captured3 as String), composerImpl),
                        null,
                        ComposableLambdas.composableLambda(842112380, LambdaDispatcher(visibleState, 2), composerImpl),
                        transformation, keyboardOptions, null, 0, 0, null, colors, composerImpl,
                        817889664, 0, 4144504
                    )
                }
                Unit
            }

            0, 6, 7, 10, 12, 13, 15, 16, 19 -> super.invoke(p1, p2, p3)
            else -> super.invoke(p1, p2, p3)
        }
    }
}
