package app.ui

import android.app.job.JobInfo
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.work.NetworkType
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import time.Clock
import app.ui.components.StyledString
import app.ui.helpers.PaddingHelpers
import app.ui.icons.buttonIcon
import app.ui.icons.instagramIcon
import app.ui.util.roundedBackground
import app.ui.util.ComposeHelpers
import app.ui.util.roundedBorder
import app.links.AppUtils
import app.utils.formatDurationWithPattern
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

@Composable
fun gradientTextButton(text: String, weight: FontWeight, onClick: () -> Unit) {
    // Background and clickable come before padding, so the gradient and the touch area cover the
    // whole padded row, not just the icon and label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = PaddingHelpers.gradientBrush(
                    listOf(colorResource(id = R.color.color_01A661), colorResource(id = R.color.color_2A79F7))
                ),
                shape = RoundedCornerShape(ScreenScale.scaleDp(10))
            )
            .clickable(onClick = onClick)
            .padding(ScreenScale.scaleDp(19)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        buttonIcon(size = 23)
        Spacer(modifier = Modifier.width(ScreenScale.scaleDp(12)))
        Text(
            text = AnnotatedString(text),
            modifier = Modifier,
            style = AppTypography.textStyles.base.copy(
                color = colorResource(id = R.color.white),
                fontSize = ScreenScale.scaleInt(18).sp,
                fontWeight = weight,
                textAlign = TextAlign.Center
            )
        )
    }
}
@Composable
fun whiteTextButton(
    text: String,
    textSize : Int = 14,
    onClick: () -> Unit
){
    // Background, click handling and padding follow the same order as gradientTextButton, so the
    // whole rounded area responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(colorResource(id = R.color.white), 80)
            .composed { clickable { onClick.invoke() } }
            .padding(horizontal = ScreenScale.scaleDp(16), vertical = ScreenScale.scaleDp(16)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledString(
            text = text,
            style = AppTypography.textStyles.base.copy(
                fontSize = ScreenScale.scaleInt(textSize).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.black)
        )
    }
}
/**
 * Maps a WorkManager network requirement to the matching JobInfo network type constant. Any value
 * not listed here and not handled below throws instead of falling back to a default.
 */
internal fun convertNetworkType(networkType: NetworkType): Int {
    return when (networkType) {
        NetworkType.NOT_REQUIRED -> JobInfo.NETWORK_TYPE_NONE
        NetworkType.CONNECTED -> JobInfo.NETWORK_TYPE_ANY
        NetworkType.UNMETERED -> JobInfo.NETWORK_TYPE_UNMETERED
        NetworkType.NOT_ROAMING -> JobInfo.NETWORK_TYPE_NOT_ROAMING
        NetworkType.METERED -> JobInfo.NETWORK_TYPE_CELLULAR
        else -> {
            // TEMPORARILY_UNMETERED is converted only on API 30 (R) and above. On older devices it
            // reaches the throw like any other unmapped value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && networkType == NetworkType.TEMPORARILY_UNMETERED
            ) {
                // value used for temporarily unmetered networks
                5
            } else {
                // The caller must be ready for this exception. It is also thrown for
                // TEMPORARILY_UNMETERED when the API level is below R.
                throw IllegalArgumentException("Could not convert $networkType to int")
            }
        }
    }
}
@Composable
fun iconTextButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(colorResource(id = R.color.white), 80)
            .composed { clickable { onClick.invoke() } }
            .padding(ScreenScale.scaleDp(19)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledString(
            text = text,
            style = AppTypography.textStyles.base.copy(
                fontSize = ScreenScale.scaleInt(16).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.fontFamily,
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.black)
        )
        ComposeHelpers.spacer(4, Modifier)
        instagramIcon(resId = R.drawable.ic_sparkles, size = ScreenScale.scaleDp(18))
    }
}
@Composable
fun clickableText(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(colorResource(id = R.color.white), 80)
            .composed { clickable { onClick.invoke() } }
            .padding(ScreenScale.scaleDp(14)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledString(
            text = text,
            style = AppTypography.textStyles.base.copy(
                fontSize = ScreenScale.scaleInt(16).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.black)
        )
    }
}
/**
 * Reads from the reader's current position until read() returns -1 and returns everything read.
 * The reader is not closed here. An empty source yields "".
 */
@Throws(IOException::class)
fun Reader.readAllText(): String {
    val sw = StringWriter()
    // Reads in chunks of 8 * 1024 = 8192 chars. Input longer than this just takes more passes.
    val buffer = CharArray(8 * 1024)
    var read = this.read(buffer)
    // A read of 0 chars keeps the loop going. Only a negative result ends it.
    while (read >= 0) {
        sw.write(buffer, 0, read)
        read = this.read(buffer)
    }
    return sw.toString()
}
@Composable
fun contentCard(text: String, weight: FontWeight, iconRes: Int, content: @Composable BoxScope.() -> Unit, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBorder(ScreenScale.scaleDp(1), colorResource(id = R.color.color_494949), 10)
            .roundedBackground(colorResource(id = R.color.color_232425), 10)
            .clickable(onClick = onClick)
            .padding(ScreenScale.scaleDp(19)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Caller content is drawn in a Box to the left of the label, with a 9-unit scaled gap
        // between them.
        Box {
            content()
        }
        Spacer(modifier = Modifier.width(ScreenScale.scaleDp(9)))
        Text(
            text = AnnotatedString(text),
            modifier = Modifier,
            style = AppTypography.textStyles.base.copy(
                color = colorResource(id = iconRes),
                fontSize = ScreenScale.scaleInt(18).sp,
                fontWeight = weight,
                textAlign = TextAlign.Center
            )
        )
    }
}
@Composable
fun whiteText(
    modifier: Modifier,
    text: String,
    weight: FontWeight = FontWeight.SemiBold
){
    Text(
        text = text,
        modifier = modifier,
        style = AppTypography.textStyles.base.copy(
            color = colorResource(id = R.color.white),
            fontSize = ScreenScale.scaleInt(12).sp,
            fontWeight = weight,
            textAlign = TextAlign.Start
        )
    )
}
/**
 * Returns the free trial time left as text. Expired or unknown trials give "00d : 00h : 00m".
 */
internal fun getFreeTrialTimeLeft() : String {
    // With no stored profile, user or expiry, the expiry falls back to the current time. The time
    // left then comes out as zero or less, so the zero string is returned.
    val freeTrialExpiry = AppUtils.fromJson<UserProfileData>(GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.freeTrialExpiry
            ?: Clock().timeInMillis

    val clockDiff = Clock(freeTrialExpiry).shiftBy(-1, Clock().timeInMillis)

    var formatString = ""
    // Zero and negative values both count as expired, so a past expiry never shows a negative
    // duration.
    if (clockDiff.timeInMillis <= 0L) {
        formatString = "00d : 00h : 00m"
    } else {
        // 3_600_000 ms is one hour
        val pattern = if (clockDiff.timeInMillis >= 3_600_000L) 1110 else 111
        // Trimming first keeps leading or trailing spaces from becoming separators. Each remaining
        // space then becomes " : ", so "a b c" turns into "a : b : c".
        formatString = formatDurationWithPattern(clockDiff.timeInMillis, pattern, true).trim().replace(" ", " : ")
    }

    return formatString
}
