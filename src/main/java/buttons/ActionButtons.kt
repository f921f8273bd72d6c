package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.CountdownTimerCollector
import app.ui4.ProgressCountdownTimer
import g1.runComposable
import org.syretec.galvebex.R

/** The landing page's buttons in the compiled form (composer, changed mask and defaults mask). */
object ActionButtons {
    /**
     * The getting-started card of the landing page: a close action ([onDismiss]), "extend for free"
     * ([onFirst], the invite page) and "get premium" ([onSecond], the premium page).
     */
    @JvmStatic
    fun GettingStartedCard(
        onDismiss: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().background(Color(0xFF202020), RoundedCornerShape(16.dp)).padding(16.dp)
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("✕", color = Color.White) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onFirst) { Text(stringResource(R.string.extend_for_free), color = Color.White) }
                Button(onClick = onSecond) { Text(stringResource(R.string.get_premium)) }
            }
        }
    }

    @JvmStatic
    fun PrimaryButton(label: String, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) {
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { ButtonContent(label, icon) }
        }

    @JvmStatic
    fun SecondaryButton(label: String, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) {
            OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { ButtonContent(label, icon) }
        }

    /**
     * The same outlined button without an icon, in the four-argument compiled form (written from
     * app.ui.composables.PageContentRendererAppKinds page 0, r32-facades).
     */
    @JvmStatic
    fun SecondaryButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        SecondaryButton(label, null, onClick, composer, changed, 0)

    /**
     * A full-width button with [label] in the five-argument compiled form, [icon] a drawable id (0:
     * none); a click runs [onClick] (written from app.ui.composables.PageContentRendererGoalKinds
     * page 6, the screen-time goal's Save, r40-goal).
     */
    @JvmStatic
    fun LabeledButton(label: String, icon: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        PrimaryButton(label, icon.takeIf { it != 0 }, onClick, composer, changed, 0)

    /** A compact button (not full width): [label] after [icon] (none when null); a click runs [onClick]. */
    @JvmStatic
    fun SmallActionButton(label: String, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) {
            Button(onClick = onClick) { ButtonContent(label, icon) }
        }

    /**
     * A button that runs [onStop] only once it is held for 1.5 s (the first commit's
     * ProgressCountdownTimer, started and cancelled by the press handler CountdownTimerCollector),
     * so a session is not stopped by a tap; the held part fills the button. The hold then passes the
     * strict-mode lock (STOP_SESSION), as the focus session sheet's Stop session (ItemClickAction) does.
     */
    @JvmStatic
    fun HoldToStopButton(label: String, onStop: () -> Unit, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val isLoading = remember { mutableStateOf(false) }
        val progress = remember { mutableStateOf(0f) }
        val context = androidx.compose.ui.platform.LocalContext.current
        val timer = remember(onStop) { ProgressCountdownTimer(progress) { app.mapping.requireBuddyAuth(context, app.dialogs.ConfirmationType.STOP_SESSION) { onStop() } } }
        Box(
            Modifier.fillMaxWidth().background(Color(0xFFB00020), RoundedCornerShape(24.dp))
                .drawBehind { drawRect(Color.White.copy(alpha = 0.3f), size = size.copy(width = size.width * progress.value.coerceIn(0f, 1f))) }
                .pointerInput(timer) { detectTapGestures(onPress = CountdownTimerCollector(timer, isLoading, progress)) }.padding(14.dp),
            contentAlignment = Alignment.Center,
        ) { Text(label, color = Color.White) }
    }

    /**
     * A content box: [modifier] places it, [buttonModifier] draws its look (bit 1 of [defaults]
     * gives the plain rounded grey surface), [padding] dp inside; [content] is a row-scoped body
     * (scope, composer, changed).
     */
    @JvmStatic
    fun ActionButton(modifier: Modifier?, buttonModifier: Modifier?, padding: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) {
            val look = if (defaults and 2 != 0 || buttonModifier == null) {
                Modifier.background(Color(0x0DFFFFFF), RoundedCornerShape(20.dp))
            } else buttonModifier
            Row((modifier ?: Modifier).then(look).padding(padding.dp), verticalAlignment = Alignment.CenterVertically) {
                o1.d_2.invoke3(content, this, androidx.compose.runtime.currentComposer, 0)
            }
        }

    @Composable
    private fun ButtonContent(label: String, icon: Int?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
                Box(Modifier.size(8.dp))
            }
            Text(label)
        }
    }
}
