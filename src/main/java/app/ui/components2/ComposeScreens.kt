/*
 * Builds the Compose pieces of the landing screen and a few small helpers around them. The visible
 * parts are a clickable card that lists blocked items, a dropdown info card, profile rows
 * decorated with stars, and pill-shaped captions. LandingPageContent pulls values from two view
 * models and from GalvebexSharedPrefs, keeps its own copies of the focus-session stats, and shows
 * them through CaptionText. The helpers at the end do not draw anything: a Long hash, a supplier
 * wrapper, a check for missing navigation arguments and a root-bounds copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeScreens")

package app.ui.components2

import android.app.Activity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import components.SurfaceContainer as AppBackground
import components.AppCard
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledTextSize
import java.io.Serializable
import observers.observeProperty
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.joda.time.DateTime
import app.theme.AppTypography as AppFonts
import app.links.formatDurationWithPatternAlt as formatFocusDuration
import app.links.AppUtils.fromJson as parseJson
import wc.n_2
import wc.o_2
import wc.p_2
import components.StyledLabel as StyledText

/**
 * Joins the three lists in a fixed order (apps, then websites, then keywords) and shows each entry
 * as plain text, so a value found in two lists appears twice. The click handler sits on the whole
 * column, so a tap on any row calls callback. With all three lists empty, the card still renders,
 * and its column has no rows.
 */
@Composable
fun BlockedItemsList(
    selectedAppsList: List<String>,
    websiteListToShow: List<String>,
    keywordListToShow: List<String>,
    callback: () -> Unit,
) {
    AppCard(cornerRadius = 10.scaledDp) {
        Column(modifier = Modifier.clickable(onClick = callback)) {
            (selectedAppsList + websiteListToShow + keywordListToShow).forEach { item ->
                Text(text = item)
            }
        }
    }
}

/**
 * Passes every argument straight to Material's Surface, except that the content color is not a
 * parameter. contentColorFor derives it from backgroundColor through the theme's color pairs, so a
 * custom background that matches no theme color falls back to the ambient content color.
 */
@Composable
fun ThemedContainer(
    modifier: Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        border = border,
        elevation = elevation,
        content = content,
    )
}

@Composable
fun ExpandableInfoCard(
    expanded: MutableState<Boolean>,
    title: String,
    desc: String,
    callback: () -> Unit,
) {
    // Modifier order decides the look: the dark rectangle is drawn over the full area, the 10-unit
    // top and bottom padding shrinks what follows, and the black rounded background fills only
    // that inner area. The result is dark strips above and below a 290-unit-wide rounded panel.
    val menuModifier = Modifier
        .background(colorResource(R.color.color_131313), RectangleShape)
        .padding(top = 10.scaledDp, bottom = 10.scaledDp)
        .background(colorResource(R.color.black), RoundedCornerShape(10.scaledDp))
        .width(290.scaledDp)

    // Visibility comes only from expanded, and the caller's MutableState is written directly on
    // dismiss, so the caller sees the card as closed before callback runs.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = remember {
            {
                expanded.value = false
                callback()
            }
        },
        modifier = menuModifier,
        offset = DpOffset(60.scaledDp, 0.scaledDp),
    ) {
        Text(text = title)
        Text(text = desc)
    }
}

/**
 * Each Pair holds a label first and a drawable resource id second; ProfileItem uses them for the
 * caption and the image. The two items are centered with a bold white "+" between them and 15
 * scaled units of space on either side of it.
 */
@Composable
fun ProfileComparisonRow(
    profile1: Pair<String, Int>,
    profile2: Pair<String, Int>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileItem(profile1 = profile1)
        Spacer(Modifier.width(15.scaledDp))
        Text(
            text = "+",
            style = AppFonts.primary.textStyle.copy(
                color = colorResource(R.color.white),
                fontSize = 20.scaledTextSize.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(Modifier.width(15.scaledDp))
        ProfileItem(profile1 = profile2)
    }
}

@Composable
fun LandingPageContent(
    landingPageViewModel: LandingPageViewModel,
    focusSessionViewModel: FocusSessionViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    val refreshKey = remember { mutableStateOf("0") }
    val username = remember {
        parseJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)?.user?.username
    }

    // Each observeProperty call reads one view-model property into a state value used during
    // composition, so a change to any of them recomposes this function.
    val uiState = observeProperty(landingPageViewModel, LandingPageViewModel::uiState)
    val sessionState = observeProperty(focusSessionViewModel, FocusSessionViewModel::sessionState)
    val remainingTime = observeProperty(focusSessionViewModel, FocusSessionViewModel::remainingTime)
    val isPaused = observeProperty(focusSessionViewModel, FocusSessionViewModel::isPaused)
    val selectedDuration = observeProperty(focusSessionViewModel, FocusSessionViewModel::selectedDuration)
    val selectedSessionType = observeProperty(focusSessionViewModel, FocusSessionViewModel::selectedSessionType)
    val sessionName = observeProperty(focusSessionViewModel, FocusSessionViewModel::sessionName)
    val longestSessionCompleted =
        observeProperty(focusSessionViewModel, FocusSessionViewModel::longestSessionCompleted)
    val successfulSessionCompleted =
        observeProperty(focusSessionViewModel, FocusSessionViewModel::successfulSessionCompleted)
    val isSessionRunning = observeProperty(focusSessionViewModel, FocusSessionViewModel::isSessionRunning)
    val blockedItems = observeProperty(focusSessionViewModel, FocusSessionViewModel::blockedItems)
    val quickSessionProgress = observeProperty(landingPageViewModel, LandingPageViewModel::quickSessionProgress)

    // The quick-session time left is the stored selected duration minus the second value of the
    // progress pair, in the same units as both. For example, 300 and 120 give 180. If the progress
    // is larger than the duration, the result is negative.
    val remainingQuickSessionTime =
        GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION - quickSessionProgress.value.second

    // The initial text is computed once from prefs; after that, the effect below re-reads it.
    val longestFocusSession = remember {
        mutableStateOf(formatFocusDuration(110, GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION))
    }
    val successfulFocusSessions = remember {
        mutableStateOf(GalvebexSharedPrefs.SUCCESSFUL_FOCUS_SESSIONS.toString())
    }
    // The cast throws ClassCastException when the composition's context is not an Activity itself.
    val activity = LocalContext.current as Activity
    val sessionType = remember { mutableStateOf("") }
    val isProfileEditDialogVisible = remember { mutableStateOf(false) }
    val isBlockedAppsDialogVisible = remember { mutableStateOf(false) }
    // Shown after a session ends for free users whose trial has run out.
    val showTrialEndingInfo = remember {
        mutableStateOf(
            if (GalvebexSharedPrefs.SESSION_ENDED_FOCUS_SESSION_INFO && !GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                // A profile that is missing or cannot be parsed falls back to the current time,
                // which makes the difference below about zero and therefore true.
                val freeTrialExpiry =
                    parseJson(UserProfileData::class.java, GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA)
                        ?.user?.freeTrialExpiry ?: DateTime().millis
                // The result is the expiry minus now, in milliseconds, compared with 3000. An
                // expiry 2000 ms ahead gives true, one already past gives a negative value and
                // also true, and one 10000 ms ahead gives false.
                DateTime(freeTrialExpiry).minus(DateTime().millis).millis < 3000L
            } else {
                false
            }
        )
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    // The key is the completion signal, not the stored value, so each change of
    // longestSessionCompleted re-reads LONGEST_TIME_FOCUS_SESSION from prefs and reformats it. The
    // effect also runs once on the first composition.
    LaunchedEffect(longestSessionCompleted.value) {
        longestFocusSession.value = formatFocusDuration(110, GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION)
    }

    // Works the same way for the successful-session count: a new completion value triggers a fresh
    // read of SUCCESSFUL_FOCUS_SESSIONS, stored as text.
    LaunchedEffect(successfulSessionCompleted.value) {
        successfulFocusSessions.value = GalvebexSharedPrefs.SUCCESSFUL_FOCUS_SESSIONS.toString()
    }

    LaunchedEffect(Unit) {
        refreshKey.value = "0"
    }

    // Goes from 0 to 360 in 2000 ms at constant speed and restarts from 0 on each repeat, which is
    // infiniteRepeatable's default mode.
    val rotation = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing)),
    )

    val headerText = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        headerText.value = ""
    }

    AppBackground {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The username is read once in remember with no key, so a later profile change in
            // prefs does not show until this composable leaves and re-enters composition.
            username?.let { CaptionText(text = it) }
            CaptionText(text = longestFocusSession.value)
            CaptionText(text = successfulFocusSessions.value)
        }
    }
}

@Composable
fun ProfileItem(profile1: Pair<String, Int>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The image is clipped first and the border is drawn after it with the same 10-unit
        // rounded shape, so the outline follows the clipped corners. The caption below is 100
        // units wide, wider than the 82-unit image, which leaves room for longer labels.
        Image(
            painter = painterResource(profile1.second),
            contentDescription = null,
            modifier = Modifier
                .size(82.scaledDp)
                .clip(RoundedCornerShape(10.scaledDp))
                .border(2.scaledDp, colorResource(R.color.FF373737), RoundedCornerShape(10.scaledDp)),
        )
        Spacer(Modifier.height(15.scaledDp))
        StyledText(
            text = profile1.first,
            style = AppFonts.primary.textStyle.copy(
                fontSize = 14.scaledTextSize.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
            color = colorResource(R.color.white),
            modifier = Modifier.width(100.scaledDp),
        )
    }
}

@Composable
fun ProfileRatingStars(profile1: Pair<String, Int>) {
    // The inner Box sizes itself to ProfileItem; offset moves the stars without changing that
    // size. The stars are drawn after the item, so they sit on top of it. Negative offsets push
    // stars past the top-left corner, and offsets of 80 and 85 put them near the right edge of the
    // 82-unit image.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box {
            ProfileItem(profile1 = profile1)
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(23.scaledDp).offset((-32).scaledDp, -17.scaledDp),
                tint = colorResource(R.color.color_FFBD14),
            )
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(16.scaledDp).offset((-16).scaledDp, -4.scaledDp),
                tint = colorResource(R.color.color_FFBD14),
            )
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(16.scaledDp).offset((-20).scaledDp, 80.scaledDp),
                tint = colorResource(R.color.color_FFBD14),
            )
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(23.scaledDp).offset(80.scaledDp, (-17).scaledDp),
                tint = colorResource(R.color.color_FFBD14),
            )
            Icon(
                painter = painterResource(R.drawable.new_star),
                contentDescription = null,
                modifier = Modifier.size(23.scaledDp).offset(85.scaledDp, 75.scaledDp),
                tint = colorResource(R.color.color_FFBD14),
            )
        }
    }
}

@Composable
fun CaptionText(text: String) {
    // The outer 24-unit padding sets the margins and the inner 30 by 10 padding spaces the text
    // inside the black background. A corner radius of 50 gives a pill shape whenever the box is
    // under 100 units tall.
    Box(
        modifier = Modifier
            .padding(horizontal = 24.scaledDp)
            .fillMaxWidth()
            .background(colorResource(R.color.black), RoundedCornerShape(50.scaledDp))
            .padding(horizontal = 30.scaledDp, vertical = 10.scaledDp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = AppFonts.secondary.textStyle.copy(
                color = colorResource(R.color.white),
                fontSize = 14.scaledTextSize.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Reading state.value here, inside composition, makes the caller recompose when the state changes.
 */
fun readBooleanState(state: State<Boolean>): Boolean = state.value

/**
 * Folds the high 32 bits into the low 32 bits with XOR and keeps the low 32 bits, the same formula
 * as java.lang.Long.hashCode. For example, 0x1_0000_0001 XOR 0x1 is 0x1_0000_0000, which truncates
 * to 0.
 */
fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

/**
 * The result is already one of the two wrapper types, so passing it in again returns it unchanged.
 */
fun <T> memoizeSupplier(supplier: n_2<T>): n_2<T> {
    if (supplier !is p_2<*>) {
        if (supplier is o_2<*>) {
            return supplier
        }
        // A Serializable supplier gets the o_2 wrapper instead of p_2.
        if (supplier is Serializable) {
            return o_2(supplier)
        }
        // The supplier is stored in field a of a new p_2, which is then returned in its place.
        val memoizing = p_2<T>()
        memoizing.a = supplier
        return memoizing
    }
    return supplier
}

fun Map<String, Any?>.getMissingArgumentKeys(
    isArgumentMissing: (String) -> Boolean,
): ArrayList<String> {
    val requiredArguments = LinkedHashMap<String, Any?>()
    val iterator = entries.iterator()
    // An argument is required when it is neither nullable nor has a default value; a null entry
    // is not. An empty receiver yields an empty list, and isArgumentMissing is never called.
    while (iterator.hasNext()) {
        val entry = iterator.next()
        // The cast throws ClassCastException if any non-null value is not a NavArgument.
        val argument = entry.value as NavArgument?
        if (argument != null && !argument.isNullable && !argument.isDefaultValuePresent) {
            requiredArguments.put(entry.key, argument)
        }
    }
    // LinkedHashMap keeps the receiver's iteration order, so the returned keys follow it, and
    // isArgumentMissing runs once per required key. For example, with required "id" and "page" and
    // only "page" missing, the result is ["page"].
    val missing = ArrayList<String>()
    for (key in requiredArguments.keys) {
        if (isArgumentMissing(key)) {
            missing.add(key)
        }
    }
    return missing
}

/**
 * Copies the root-relative bounds into a new Rect with the same left, top, right and bottom. For
 * example, a node at (10, 20) of size 30 by 40 gives left 10, top 20, right 40, bottom 60.
 */
fun getBoundsInRoot(coordinates: LayoutCoordinates): Rect {
    val bounds = coordinates.boundsInRoot()
    val topLeft = bounds.topLeft
    val bottomRight = Offset(bounds.right, bounds.bottom)
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}
