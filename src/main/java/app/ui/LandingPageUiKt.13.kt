package app.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.analytics.AppHelpers
import app.screen.dimen.ScreenScale
import app.focus.coroutines.ApiService
import app.focus.coroutines.ResponseModal
import app.requests.RequestCompat
import app.requests.RequestCompats
import org.syretec.galvebex.R
import app.theme.AppTypography
import app.ui.cards.InfoCardContent
import app.ui.components.ButtonIcon
import app.ui.components.ColoredText
import app.ui.friends.FriendProfileContent
import app.ui.layout.CardContainer
import app.ui.layout.ScreenBackground
import app.ui.modifiers.cardBackground
import app.ui.util.roundedBackground
import app.ui.util.roundedBorder
import app.ui.profile.ProfilePairContent
import app.ui.components2.getCurrentUser
import com.google.firebase.auth.internal.zzac
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

@Composable
fun showProfilePair(profile1: Pair<String, String>, profile2: Pair<String, String>) {
    Box(contentAlignment = Alignment.Center) {
        // The stars below use offset, which moves drawing only. They do not change the Box size,
        // so the Box is sized by this content and the stars can draw outside it.
        ProfilePairContent(profile1, profile2)
        // Decorative stars around the profiles: icon size, x offset, y offset
        listOf(
            Triple(23, ScreenScale.scaledDp(-130), -ScreenScale.scaledDp(60)),
            Triple(16, ScreenScale.scaledDp(-115), -ScreenScale.scaledDp(40)),
            Triple(16, ScreenScale.scaledDp(-120), ScreenScale.scaledDp(30)),
            Triple(23, ScreenScale.scaledDp(120), ScreenScale.scaledDp(-65)),
            Triple(23, ScreenScale.scaledDp(120), ScreenScale.scaledDp(50)),
        ).forEach { (size, x, y) ->
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(ScreenScale.scaledDp(size)).offset(x, y),
                tint = colorResource(R.color.color_FFBD14),
            )
        }
    }
}

@Composable
fun showStyledText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(
        text,
        modifier = modifier,
        style = AppTypography.latoStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ScreenScale.scaledSp(20).sp,
            fontWeight = fontWeight,
            textAlign = textAlign,
        ),
    )
}

@Throws(IOException::class)
fun deserializeBytes(bytes: ByteArray): RequestCompat = if (Build.VERSION.SDK_INT >= 28 && bytes.isNotEmpty()) {
    // Expected layout after the header: an int star count, that many ints, then an int glow count
    // and that many ints. For example, 2, 5, 7, 1, 3 gives stars [5, 7] and glows [3]. A short
    // stream throws EOFException, which is an IOException.
    val decoded = ByteArrayInputStream(bytes).use { bis ->
        ObjectInputStream(bis).use { ois ->
            // Read stars
            val starCount = ois.readInt()
            // A negative count makes IntArray throw NegativeArraySizeException before any element
            // is read.
            val starsArray = IntArray(starCount) { ois.readInt() }

            // Read glows
            val glowCount = ois.readInt()
            val glowArray = IntArray(glowCount) { ois.readInt() }

            // Argument order is glows then stars, the reverse of the read order above; swapping
            // them would swap the two arrays.
            RequestCompats.fromArrays(glowArray, starsArray) // glows, stars
        }
    }
    decoded
} else RequestCompat(null)


@Composable
fun showCaption(
    modifier: Modifier,
    text: String,
) {
    Text(
        text,
        modifier = modifier,
        style = AppTypography.latoStyle.copy(
            color = colorResource(R.color.color_6B6B6B),
            fontSize = ScreenScale.scaledSp(18).sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        ),
    )
}


@Composable
fun showGetCoinsButton(onClick: () -> Unit) {
    val gradientColors = listOf(
        colorResource(R.color.color_01A661),
        colorResource(R.color.color_2A79F7)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(ScreenScale.scaledDp(40)))
            .composed {
                // indication = null gives no ripple or other press feedback; composed lets each
                // call site remember its own MutableInteractionSource.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            }
            .padding(ScreenScale.scaledDp(16)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.get_zen_coins_for_free),
            style = AppTypography.latoStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(16).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}


suspend fun fetchWithAuthToken(
    apiService: ApiService
): ResponseModal {

    val currentUser = getCurrentUser()

    // Falls back to an empty id when nobody is signed in
    val selfEngToken = (currentUser as zzac?)?.b?.a ?: ""

    return apiService.getUserProfile(
        selfEngToken,
        GalvebexSharedPrefs.AUTH_TOKEN
    )
}


@Composable
fun showFriendProfile(
    landingPageViewModel: LandingPageViewModel,
    loginToken: String?,
    friendsUserName: String,
) {
    // Keyed on Unit, so the click is logged once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        AppHelpers.logClickEvent()
    }

    ScreenBackground {
        FriendProfileContent(landingPageViewModel, loginToken, friendsUserName)
    }
}


@Composable
fun showCollectButton(onClick: () -> Unit) {
    val gradientColors = listOf(
        colorResource(R.color.color_01A661),
        colorResource(R.color.color_2A79F7)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(ScreenScale.scaledDp(10)))
            .composed {
                // indication = null gives no ripple or other press feedback; composed lets each
                // call site remember its own MutableInteractionSource.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            }
            .padding(ScreenScale.scaledDp(14)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.collect_tag),
            style = AppTypography.latoStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.scaledSp(14).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )
    }
}


@Composable
fun showInfoCard(
    title: String,
    desc: String,
    cornerRadius: Int,
    callback: () -> Unit
) {
    CardContainer(
        modifier = Modifier.padding(horizontal = ScreenScale.scaledDp(20), vertical = ScreenScale.scaledDp(17)),
        contentModifier = Modifier.cardBackground(10, colorResource(R.color.color_131313)),
    ) {
        InfoCardContent(title, desc, cornerRadius, callback)
    }
}


@Composable
fun showTextButton(
    text: String,
    fontSize: Int = 0,
    onClick: () -> Unit
) {
   Row(
       modifier = Modifier
           .fillMaxWidth()
           .roundedBackground(50, colorResource(R.color.white))
           .roundedBorder(50, ScreenScale.scaledDp(0), colorResource(R.color.transparent))
           .padding(ScreenScale.scaledDp(19))
           .clickable { onClick() },
       horizontalArrangement = Arrangement.Center,
       verticalAlignment = Alignment.CenterVertically,
   ) {
       // A zero resource id means the button has no leading icon
       if (fontSize != 0) {
           // ButtonIcon and the 5 dp spacer are added only when fontSize is nonzero, which keeps
           // the text centered alone otherwise.
           ButtonIcon(fontSize)
           Spacer(Modifier.size(ScreenScale.scaledDp(5)))
       }
       ColoredText(
           text,
           AppTypography.latoStyle.copy(
               fontSize = ScreenScale.scaledSp(16).sp,
               fontWeight = FontWeight.Bold,
               textAlign = TextAlign.Center,
           ),
           colorResource(R.color.black),
       )
   }
}
