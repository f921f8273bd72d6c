package app.community.post

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.effects.BackPressHandler
import app.json.fromJson
import app.landing.LandingPageScreen
import app.layout.HorizontalSpace
import app.nav.AppTypography
import app.onboarding.OnBoardingFlowPager
import t8.g_2 as ApiLoading
import org.syretec.galvebex.R
import app.runtime.getResString
import app.ui.util.roundedBackground
import app.screen.dimen.scaledDp as ofScreenScale
import app.screen.dimen.scaledSp as ofTextScale
import app.ui.components2.showOverlay as LoadingOverlay
import com.airbnb.mvrx.compose.collectAsState
import app.ui.ScreenContainer
import app.ui.toActivityType
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

@Composable
fun DailyUsageRing(title: String, hours: Float?) {
    // Share of a full day that the ring shows as filled
    val progress = if (hours != null) hours / 24 else null
    Box(
        modifier = Modifier.size(178.ofScreenScale),
        contentAlignment = Alignment.Center
    ) {
        ProgressRing(progress ?: 0f, Color.Transparent, null, 38f, Color.Transparent)
        Text(
            text = buildAnnotatedString {
                append(title)
                withStyle(
                    SpanStyle(
                        fontSize = 20.ofTextScale.sp,
                        color = colorResource(R.color.color_8E918F)
                    )
                ) {
                    // The newline puts the "/24h" suffix under the title in the smaller grey
                    // style.
                    append("\n/24h")
                }
            },
            style = AppTypography.headlineMedium.copy(
                color = colorResource(R.color.white),
                fontSize = 32.ofTextScale.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}

// Grows the rect around its centre so that it bounds itself rotated by the given degrees
fun RectF.rotateBounds(degrees: Float) {
    // A multiple of 180 degrees leaves the bounds as they are, so the rect is only changed for
    // other angles.
    if (degrees % 180f != 0f) {
        // Any other angle needs the full bounding box. For example, 100x50 at 45 degrees gives
        // about 106.07 for both width and height (150 * 0.7071).
        if (degrees % 90f != 0f) {
            val radians = Math.toRadians(degrees.toDouble())
            val sin = Math.sin(radians)
            val cos = Math.cos(radians)
            val newWidth = Math.abs(width() * cos) + Math.abs(height() * sin)
            val newHeight = Math.abs(width() * sin) + Math.abs(height() * cos)
            // All four arguments are computed from the old bounds before set() replaces them, so
            // the centre stays fixed.
            setBounds(
                centerX() - newWidth / 2,
                centerY() - newHeight / 2,
                centerX() + newWidth / 2,
                centerY() + newHeight / 2
            )
            return
        }
        // Odd multiples of 90 just swap width and height around the same centre, so 100x50 becomes
        // 50x100. A square is left unchanged.
        if (width() != height()) {
            setBounds(
                centerX() - height() / 2,
                centerY() - width() / 2,
                height() / 2 + centerX(),
                width() / 2 + centerY()
            )
            return
        }
    }
}

// Packs two floats into one long, the first in the high 32 bits
fun packFloats(first: Float, second: Float): Long {
    val firstBits = first.toRawBits().toLong()
    // The mask is needed because toLong() sign-extends. For second = -1f the raw bits 0xBF800000
    // would widen to 0xFFFFFFFFBF800000 and overwrite the high half. The shift already drops any
    // sign bits from firstBits.
    return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
}

/**
 * This accepts any Number so the Double results from rotateBounds can be passed directly.
 */
fun RectF.setBounds(left: Number, top: Number, right: Number, bottom: Number) {
    set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

@Composable
fun RowScope.InfoTile(title: String, desc: String, icon: Int) {
    Row(
        modifier = Modifier
            .weight(1f)
            .roundedBackground(10, colorResource(R.color.color_131313))
            .padding(vertical = 17.ofScreenScale, horizontal = 22.ofScreenScale),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.ofScreenScale),
            tint = colorResource(R.color.white)
        )
        HorizontalSpace(14)
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = 16.ofTextScale.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
            Text(
                text = desc,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.color_8E918F),
                    fontSize = 12.ofTextScale.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

// True when a received push message asks for its analytics to be logged
fun shouldUploadMetrics(intent: Intent?): Boolean {
    // A null intent and the direct-boot receive action both give false.
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras == null) {
            return false
        }
        // Only the exact string "1" counts. A missing key returns null and gives false.
        return "1" == extras.getString("google.c.a.e")
    }
    return false
}

// Converts one sRGB colour component to linear light
fun srgbToLinear(value: Float): Float {
    // At or below the threshold the curve is linear, so 0.04 gives about 0.0031.
    if (value <= 0.04045f) {
        return value / 12.92f
    }
    // The power curve is used above the 0.04045 threshold. For example, 0.5 maps to about 0.214.
    // The exponent is 2.4 widened from a Float.
    return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

fun getStyledResourceId(context: Context, attr: Int): Int {
    // The attribute is resolved against the Animation_Activity style, not the context's theme.
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // This is -1 when the attribute does not resolve to a resource.
    val resourceId = array.getResourceId(0, -1)
    // The TypedArray is recycled before returning, and the id has already been copied out.
    array.recycle()
    return resourceId
}

@Composable
fun OnBoardingFlowContent(
    onBoardingFlowPageViewModel: OnBoardingFlowPageViewModel,
    onBoardingFlowDataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<Int>,
    coroutineScope: CoroutineScope
) {
    val configuration = LocalConfiguration.current
    val aspectRatio = configuration.screenWidthDp.toFloat() / configuration.screenHeightDp.toFloat()
    // Narrow screens count as phones. For example, 360x800 dp gives 0.45.
    val isPhoneScreen = aspectRatio <= 0.51f

    val context = LocalContext.current

    // The lambda is remembered so the same instance survives recomposition. Back stops at the
    // first page and never goes below 0.
    val onBack: () -> Unit = remember {
        {
            if (currentVisiblePage.value > 0) {
                currentVisiblePage.value -= 1
            }
        }
    }
    BackPressHandler(false, onBack)

    ScreenContainer {
        OnBoardingFlowPager(
            currentVisiblePage,
            onBoardingFlowPageViewModel,
            onBoardingFlowDataModel,
            isPhoneScreen
        )
    }
}

/**
 * All four edges move by the same amount, so the width and height are kept.
 */
fun RectF.offsetBy(dx: Float, dy: Float) {
    left += dx
    top += dy
    right += dx
    bottom += dy
}

@Composable
fun LandingPageContent(
    landingPageViewModel: LandingPageViewModel,
    sessionViewModel: FocusSessionViewModel
) {
    val selectedApps = sessionViewModel.collectAsState(FocusSessionState::selectedApps)
    val chartList = landingPageViewModel.collectAsState { it.chartList }
    val appListToShow = sessionViewModel.collectAsState(FocusSessionState::appListToShow)
    val intention = sessionViewModel.collectAsState(FocusSessionState::intention)
    val roomJoiningData = sessionViewModel.collectAsState(FocusSessionState::roomJoiningData)
    val friendsUserName = sessionViewModel.collectAsState(FocusSessionState::friendsUserName)
    val selectedDuration = sessionViewModel.collectAsState(FocusSessionState::selectedDuration)
    val websiteList = sessionViewModel.collectAsState(FocusSessionState::websiteList)
    val keywordListToShow = sessionViewModel.collectAsState(FocusSessionState::keywordListToShow)
    val apiResultResponse = sessionViewModel.collectAsState(FocusSessionState::apiResultResponse)
    val selectedKeywords = sessionViewModel.collectAsState(FocusSessionState::selectedKeywords)
    val selectedWebsite = sessionViewModel.collectAsState(FocusSessionState::selectedWebsite)

    // The name is read once while this composable stays in the composition. It is null if there is
    // no stored profile or any link in the chain is null.
    val fullName: String? = remember {
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA.fromJson<UserProfileData>()?.user?.username
    }

    val isLoading = apiResultResponse.value is ApiLoading
    val sessionResult = apiResultResponse.value
    // This is keyed on the response, so onApiResult runs again only when the response changes. It
    // receives the state values current at that point.
    LaunchedEffect(sessionResult) {
        sessionViewModel.onApiResult(
            landingPageViewModel,
            apiResultResponse.value,
            selectedApps.value,
            appListToShow.value,
            intention.value,
            roomJoiningData.value,
            friendsUserName.value,
            selectedDuration.value,
            websiteList.value,
            keywordListToShow.value,
            selectedKeywords.value
        )
    }

    // Here back press refreshes the landing data.
    BackPressHandler(false) {
        landingPageViewModel.refreshData()
    }

    // The entry starts as the "working" string paired with its activity type, and survives
    // recomposition.
    val currentEntry = remember {
        mutableStateOf(getResString(R.string.working) to getResString(R.string.working).toActivityType())
    }

    val activity = LocalContext.current
    ScreenContainer {
        LandingPageScreen(
            viewModel = landingPageViewModel,
            chartList = chartList.value,
            sessionViewModel = sessionViewModel,
            selectedWebsite = selectedWebsite.value,
            appListToShow = appListToShow.value,
            selectedApps = selectedApps.value,
            composeName = fullName,
            argument = currentEntry
        )
    }

    LoadingOverlay(
        LocalContext.current,
        isLoading,
        overlayColor = colorResource(R.color.overlay_dark_40)
    )
}
