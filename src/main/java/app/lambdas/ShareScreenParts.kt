package app.lambdas

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.links.AppLink
import app.links.AppUtils
import app.registrar.AppUiHelpers
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

// The pieces that ShareScreenContent (the focus-with-a-friend share page) calls and no file
// declares: the room code box, the outlined share button, the divider, the coin rows, the two
// profiles, the share text and its sending; and the Float (dp) forms of the layout modifiers it
// passes ScreenScale's sizes to.

/** The room [code] in a rounded box. */
@Composable
fun CodeBlock(code: String) {
    Text(
        code,
        Modifier.fillMaxWidth()
            .border(1.dp, colorResource(ColorResources.color_292929), RoundedCornerShape(10.dp))
            .padding(vertical = 16.dp),
        color = Color.White,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/** An outlined button with the icon [iconRes] before [text]. */
@Composable
fun OutlineButton(text: String, iconRes: Int, modifier: Modifier, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(iconRes), null, Modifier.size(18.dp), tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text(text, color = Color.White)
    }
}

/** A thin full-width line fading out at both ends. */
@Composable
fun AppUtils.GradientDivider() {
    Spacer(
        Modifier.fillMaxWidth().height(1.dp)
            .background(Brush.horizontalGradient(listOf(Color.Transparent, Color.White.copy(alpha = 0.3f), Color.Transparent)))
    )
}

/** The group invitation: join_group_desc with its "123" and "987" placeholders taking the group link and code. */
fun AppUtils.buildShareText(): String {
    val link = GalvebexSharedPrefs.GROUP_LINK_TO_SHARE.ifEmpty { AppLink.GALVEBEX_BRANCH_IO.value }
    return getString(StringResources.join_group_desc).replace("123", link).replace("987", GalvebexSharedPrefs.GROUP_CODE_TO_SHARE)
}

/** Sends [text] through the system's share sheet. */
fun AppUiHelpers.shareText(activity: Activity, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, AppUtils.getString(StringResources.share_text_title))
        .putExtra(Intent.EXTRA_TEXT, text)
    activity.startActivity(Intent.createChooser(intent, "Share via"))
}

/** [label] with a coin and [count] at the end of the row. */
@Composable
fun AppUiHelpers.CoinCountRow(label: String, count: Int) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = Color.White)
        Image(painterResource(DrawableResources.ic_single_coin), null, Modifier.size(20.dp))
        Spacer(Modifier.width(6.dp))
        Text(count.toString(), color = Color.White, fontWeight = FontWeight.Bold)
    }
}

/** Two profiles (name to image) side by side, joined by a "+": the first commit's [app.ui.components2.ProfileComparisonRow]. */
@Composable
fun ProfileComparisonRow(leftData: Pair<String, Int>, rightData: Pair<String, Int>) =
    app.ui.components2.ProfileComparisonRow(leftData, rightData)

fun Modifier.height(height: Float): Modifier = height(height.dp)

fun Modifier.padding(all: Float): Modifier = padding(all.dp)

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun Modifier.border(width: Float, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)
