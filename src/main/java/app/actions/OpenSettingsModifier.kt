/*
 * Takes an incoming Modifier and a Composer and returns the result of
 * androidx.compose.foundation.a.c applied to that modifier, a remembered MutableInteractionSource
 * and a ForgotCredentialsAction built from context, onClick and mode. The two branches differ only
 * in the mode forwarded to ForgotCredentialsAction, which matches ForgotCredentialsItem's password
 * row for 0 and its PIN row otherwise.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.outlines.ComposerGroups
import app.compose.util2.InteractionSourceFactory

class OpenSettingsModifier(val context: Context, val onClick: ()->Unit, val mode:Int): sh.c_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?):Any?{
        when(mode){

            0->{
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val remembered = ComposerGroups.startGroupsAndRemembered(composer, -1466160160, -1959908694)
                // A new interaction source is requested only while the remembered slot is still
                // Composer.Empty; otherwise the remembered instance is reused.
                val interactionSource = (if (remembered === Composer.Empty) InteractionSourceFactory.create(composer) else remembered) as MutableInteractionSource
                composer.endReplaceGroup()
                val clicks = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, ForgotCredentialsAction(context, onClick, 0), 28)
                // This second endReplaceGroup closes the outer group opened by
                // startGroupsAndRemembered; each end must match a start, or the composer's group
                // structure is left unbalanced.
                composer.endReplaceGroup()
                return clicks
            }
            else->{
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val remembered = ComposerGroups.startGroupsAndRemembered(composer, -1466160160, -1959908694)
                val interactionSource = (if (remembered === Composer.Empty) InteractionSourceFactory.create(composer) else remembered) as MutableInteractionSource
                composer.endReplaceGroup()
                val clicks = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, ForgotCredentialsAction(context, onClick, 1), 28)
                composer.endReplaceGroup()
                return clicks
            }
        }
    }
}
