/*
 * Shows one list row with a tappable forgot-credentials text, but only while strictMode is
 * ConfirmationType.TURN_OFF_STRICT_MODE; for any other value the body emits nothing. invoke gets a
 * Composer and a changed mask and skips when both allow it. Otherwise it builds a text style from
 * the current typography and a colour resource. It then passes the text, a full-width modifier
 * joined with an OpenSettingsModifier, and that style to x0.i4_2.b. Mode 0 uses the
 * forgot_password string; any other mode uses forgot_pin with a different colour, and each passes
 * its own mode on to OpenSettingsModifier.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialogs.ConfirmationType
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale

class ForgotCredentialsItem(val strictMode: ConfirmationType, val context: Context, val onClick: () -> Unit, val mode:Int):
sh.c_2{
    /**
     * p1 is not read; p2 must be the Composer and p3 a Number holding the changed mask, or the
     * casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        when(mode){

            0->{
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the mask ANDed with 17 equals 16 and the composer
                // is skipping: a mask of 16 can skip, while 17 or 0 always runs the body.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (strictMode == ConfirmationType.TURN_OFF_STRICT_MODE) {
                    val text = w0.i0_2.h(composer, StringResources.forgot_password)
                    val typography = composer.consume(x0.k4_2.b) as x0.j4_2
                    val fontSize = i6.x_2.J(ScreenScale.fontSize(16), 4294967296L)
                    val style = c3.q0_2.b(
                        typography.e, w0.a0_2.l(composer, ColorResources.color_2A79F7), fontSize, g3.t_2.u, null,
                        null, 0L, n3.l_2.c, 5, 0L, null, null, 16740344
                    )
                    x0.i4_2.b(
                        text,
                        s1.a.a(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), OpenSettingsModifier(context, onClick, 0)),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                    )
                }
                return Unit
            }
            else->{
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (strictMode == ConfirmationType.TURN_OFF_STRICT_MODE) {
                    val text = w0.i0_2.h(composer, StringResources.forgot_pin)
                    val typography = composer.consume(x0.k4_2.b) as x0.j4_2
                    val fontSize = i6.x_2.J(ScreenScale.fontSize(16), 4294967296L)
                    val style = c3.q0_2.b(
                        typography.e, w0.a0_2.l(composer, ColorResources.day_week_toggle_foreground_color), fontSize, g3.t_2.u, null,
                        null, 0L, n3.l_2.c, 3, 0L, null, null, 16740344
                    )
                    x0.i4_2.b(
                        text,
                        s1.a.a(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), OpenSettingsModifier(context, onClick, 1)),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                    )
                }
                return Unit
            }
        }
    }
}
