package app.community.post

import analytics.Analytics
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import components.captionText
import components.sizedIcon
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui3.CoinBalanceCollector
import app.ui3.CoinFeatureScreenContent
import app.ui3.CoinLeaderboardProperty
import app.ui3.SelectedLeaderboardCountryCodeProperty
import app.ui3.SyncSuspendLambda
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import premium.NewOnboardingBackground
import app.resources.ColorResources
import app.resources.DrawableResources
import spacing.HorizontalSpacer
import app.animation.ResumableTask
import app.animation.SuspendDispatchLambda
import ui.CountryFlag
import ui.bodyText
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun GradientSurface(
    width: Float,
    shine: Color = colorResource(ColorResources.color_272727),
    brush: Brush = Brush.horizontalGradient(
        listOf(
            colorResource(ColorResources.color_01A661),
            colorResource(ColorResources.color_2A79F7)
        )
    ),
    elevation: Float,
    shadow: Color = colorResource(ColorResources.transparent),
) {
    Canvas(modifier = Modifier.fillMaxSize().padding(0.sdp)) {
        drawRect(color = shadow)
        // The full ring is drawn first in the shine color as a track, starting at the top (-90
        // degrees).
        drawArc(color = shine, startAngle = -90f, sweepAngle = 360f, useCenter = false, style = Stroke(width = elevation))
        // The gradient arc then sweeps `width` degrees clockwise over the track, so 180f covers
        // half the ring.
        drawArc(brush = brush, startAngle = -90f, sweepAngle = width, useCenter = false, style = Stroke(width = elevation))
    }
}

/**
 * Joins the two strings character by character, starting with input1. input1 must be as long as
 * input2 or one longer, or an IllegalArgumentException is thrown. For example, "ace" and "bd" give
 * "abcde", and two empty strings give "".
 */
fun interleave(input1: String, input2: String): String {
    val firstInputLength = input1.length
    val secondInputLength = input2.length

    // Validate input lengths
    require(firstInputLength - secondInputLength in 0..1) {
        "Invalid input received"
    }

    // Initialize StringBuilder
    return buildString(firstInputLength + secondInputLength) {
        var index = 0
        while (index < firstInputLength) {
            append(input1[index])
            // When input2 is one shorter, the last character of input1 is appended alone.
            if (secondInputLength > index) {
                append(input2[index])
            }
            index++
        }
    }
}

@Composable
fun LeaderboardRow(index: Int, user: UsersItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 19.sdp, top = 24.sdp, end = 19.sdp, bottom = 28.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first three indexes get medal icons. Any other index shows its 1-based rank as
        // text, so index 3 shows "4".
        val rankId = when (index) {
            0 -> DrawableResources.ic_medal_one
            1 -> DrawableResources.ic_medal_two
            2 -> DrawableResources.ic_medal_three
            else -> null
        }
        Spacer(Modifier.width(9.sdp))
        // Locale.ROOT keeps the uppercase country code independent of the device locale. A null
        // country becomes "".
        CountryFlag(user.getCountry().let { it?.uppercase(Locale.ROOT) ?: "" }, 30.ssp)
        HorizontalSpacer(14, Modifier)
        bodyText(Modifier.weight(1f), user.getUsername() ?: "")
        HorizontalSpacer(14, Modifier)
        rankId?.let { sizedIcon(0f, it) } ?: run {
            captionText("${index + 1}")
        }
    }
}

/**
 * Action 1 blocks the user, 0 flags the post and 2 reports it. Any other value does nothing. Flag
 * and report launch the same task.
 */
fun handlePostAction(action: Int, postId: String, currentUserId: String, vm: CommunityViewModel) {
    when (action) {
        1 -> {
            Analytics.logEvent("community", "CommunityCommonComp", "block_user")
            vm.viewModelScope.launch(Dispatchers.IO, block = SuspendDispatchLambda(vm, currentUserId, postId, null, 17))

        }
        0 -> {
            Analytics.logEvent("community", "CommunityCommonComp", "flag_post")
            vm.viewModelScope.launch(Dispatchers.IO, block = ResumableTask(vm, postId, null, 20))

        }
        2 -> {
            Analytics.logEvent("community", "CommunityCommonComp", "report_post")
            vm.viewModelScope.launch(Dispatchers.IO, block = ResumableTask(vm, postId, null, 20))
        }
    }
}

@Composable
fun CoinFeatureScreen(
    landingPageViewModel: LandingPageViewModel
) {
    val vm: CoinFeatureViewModel = mavericksViewModel()
    val balance = vm.collectAsState(CoinLeaderboardProperty)
    val selectedCountry = vm.collectAsState(SelectedLeaderboardCountryCodeProperty)

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val mutableList = remember { mutableStateListOf<Any?>() }
    val pagingItems = g0.v_2.a()
    // Shimmer and content never show together, and both are false unless the balance state is
    // t8.g_2.
    val showShimmer = mutableList.isEmpty() && balance.value is t8.g_2
    val showContent = !mutableList.isEmpty() && balance.value is t8.g_2

    // This effect restarts whenever the balance value changes.
    LaunchedEffect(key1 = balance.value, block = SyncSuspendLambda(coroutineScope, mutableList, balance, null, 1))
    LaunchedEffect(key1 = pagingItems, block = CoinBalanceCollector(pagingItems, showContent, vm, balance, selectedCountry, null, 1))

    // Keyed on Unit, this effect runs once while the screen stays in composition.
    LaunchedEffect(key1 = Unit, block = androidx.lifecycle.u_2(vm, selectedCountry, null, 3))
    BackHandler(false) {
        vm.onNavItemSelected(landingPageViewModel)
    }
    NewOnboardingBackground {
        CoinFeatureScreenContent(context, showShimmer, landingPageViewModel, pagingItems, showContent, balance, mutableList)
    }
}

fun performBlocking(db: i6.v_2, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
    db.a()
    val transactionContext = db.i
    // Blocking access is not allowed from a context inherited from a suspending transaction
    if (db.k() && !db.l()) {
        val inheritedContext = transactionContext.get()
        if (inheritedContext?.get(i6.a0_2.b) != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
    }
    // With no stored context, the block runs under EmptyCoroutineContext.
    val context = transactionContext.get() ?: EmptyCoroutineContext
    return wd.t1_2.R(gm.b_2(context, db, inTransaction, readOnly, block, null))
}
