package app.ui

import android.support.v4.media.session.a
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.syretec.galvebex.R
import app.permission.ContactsPermission
import app.screen.dimen.scaledDp as scaleDp
import app.screen.dimen.scaledSp as scaleSp
import app.theme.AppTypography
import app.ui.components.AnnotatedText
import app.ui.screens.backIconButton
import app.ui.screens.checkBoxButton
import androidx.compose.ui.res.stringResource as stringRes

@Composable
fun BoxScope.ShowHintText(modifier: Modifier) {
    Box(
        modifier = modifier
            .align(Alignment.a)
            .background(Color.i)
            .padding(vertical = scaleDp(2), horizontal = scaleDp(6)),
        contentAlignment = Alignment.a
    ) {
        Text(
            text = stringRes(R.string.new_keyword),
            style = AppTypography.lato.e.copy(
                color = colorResource(R.color.transparent),
                fontSize = scaleSp(10).sp,
                fontWeight = FontWeight.u,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun SelectableItemRow(
    itemText: String,
    count: Int,
    selectedItems: SnapshotStateList<String>,
    multiple: Boolean = false,
    onCheck: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = scaleDp(20), end = scaleDp(20), bottom = scaleDp(24)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // count is used as a drawable resource id, not a number to display.
        Icon(
            painter = painterResource(count),
            contentDescription = null,
            modifier = Modifier.size(scaleDp(28)),
            tint = colorResource(R.color.white)
        )
        Spacer(modifier = Modifier.size(scaleDp(11)))
        Text(
            text = itemText,
            modifier = Modifier.weight(1f),
            style = AppTypography.lato.e.copy(
                color = colorResource(R.color.white),
                fontSize = scaleSp(18).sp,
                fontWeight = FontWeight.t,
                textAlign = TextAlign.Start
            )
        )
        // The checkbox and its leading spacer are drawn only when multiple is false.
        if (!multiple) {
            Spacer(modifier = Modifier.size(scaleDp(11)))
            // Selection is matched by text, so rows with equal itemText show the same checked
            // state. Reading the snapshot list makes the row recompose when it changes.
            checkBoxButton(isSelected = selectedItems.contains(itemText), onClick = onCheck)
        }
    }
}

@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.size(scaleDp(14)))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = scaleDp(20), vertical = scaleDp(0)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on onBack so the click lambda stays the same instance across recompositions
            // until onBack changes.
            val onBackClick = remember(onBack) { { onBack() } }
            backIconButton(0f, onClick = onBackClick)
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = AppTypography.lato.e.copy(
                    color = colorResource(R.color.white),
                    fontSize = scaleSp(16).sp,
                    fontWeight = FontWeight.t,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.size(scaleDp(27)))
        }
        Spacer(modifier = Modifier.size(scaleDp(13)))
        // 1dp full-width divider in white at 11% opacity.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(scaleDp(1))
                .background(colorResource(R.color.white).copy(alpha = 0.11f))
        )
    }
}

/**
 * textColor is a color resource id, resolved with colorResource, not a Color value.
 */
@Composable
fun ColoredText(
    modifier: Modifier,
    text: String,
    fontSize: Int,
    textAlign: TextAlign,
    fontWeight: FontWeight = FontWeight.t,
    typography: Typography = AppTypography.regular,
    textColor: Int = R.color.white,
) {
    Text(
        text = a.X(colorResource(R.color.color_01A661), text),
        modifier = modifier,
        color = colorResource(textColor),
        style = typography.e.copy(
            fontSize = scaleSp(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = textAlign
        )
    )
}

@Composable
fun TitledText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 19,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight = FontWeight.t,
) {
    AnnotatedText(
        a.X(colorResource(R.color.color_01A661), text),
        AppTypography.heading.e.copy(
            fontSize = scaleSp(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = textAlign
        ),
        colorResource(R.color.white),
        modifier
    )
}

/**
 * Calls requestPermission on every occurrence of the given event, so with the ON_RESUME default it
 * asks again each time the screen returns to the foreground.
 */
@Composable
fun PermissionOnResume(
    permissionState: ContactsPermission,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // Remembered per permissionState so the same observer instance is added and later removed; a
    // new instance would leave the old one registered.
    val observer = remember(permissionState) {
        LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == event) {
                permissionState.requestPermission()
            }
        }
    }
    // This holds the Lifecycle itself, not its owner, despite the name.
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle

    // A change of lifecycle or observer runs onDispose first, removing the old registration before
    // the new one is added, so no duplicate requests fire.
    DisposableEffect(lifecycleOwner, observer) {
        lifecycleOwner.addObserver(observer)
        onDispose {
            lifecycleOwner.removeObserver(observer)
        }
    }
}
