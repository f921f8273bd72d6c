@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.community.post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import g1.runComposable
import org.syretec.galvebex.R

/**
 * A screen's info message in the compiled (flags, changed, composer, message, onRetry) form that
 * app.ui.lambdas.ActionLambda kind 0 calls (written from that first-commit caller): the [message]
 * centred on the screen; a tap on it runs [onRetry]. [flags] is handed on by the caller but no file
 * says what it selects, so it is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenInfo(flags: Int, changed: Int, composer: Composer, message: String, onRetry: () -> Unit) = composer.runComposable(changed) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(message, Modifier.clickable(onClick = onRetry), color = Color.White)
    }
}

/**
 * The toolbar's title slot in the compiled (changed, composer, modifier) form that
 * app.landing.lambdas.ToolbarActionLambda's last kind calls (written from that first-commit
 * caller): the app's name (R.string.app_name) under [modifier].
 */
fun ToolbarTitleContent(changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable(changed) {
    Text(stringResource(R.string.app_name), modifier, color = Color.White)
}
