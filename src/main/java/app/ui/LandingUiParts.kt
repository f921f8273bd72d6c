package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.TextFieldValue
import app.resources.ColorResources
import app.theme.AppTypography
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale
import app.screen.dimen.scaledDp
import g1.runComposable

// The landing file's small parts that no other file declares, and the forms in which its compiled
// code calls its own composables (with the composer and the changed mask).

/** The log tag for [tag] (createLogTag). */
fun formatLogTag(tag: String): String = createLogTag(tag)

/** Packed Constraints of the given bounds. */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    p3.b_2.a(minWidth, maxWidth, minHeight, maxHeight)

/** The coin total in the counter pill. */
@Composable
fun CoinCountText(text: String) {
    Text(
        text = text,
        color = Color.White,
        style = AppTypography.latoStyle.copy(fontSize = ScreenScale.scaleInt(14).sp, fontWeight = FontWeight.Bold),
    )
}

/** A decorative star of [size] scaled dp. */
@Composable
fun StarIcon(modifier: Modifier, size: Int) {
    Icon(
        painterResource(DrawableResources.new_star), contentDescription = null,
        modifier = modifier.size(scaledDp(size)), tint = colorResource(ColorResources.color_FFBD14),
    )
}

/** One tab of the bottom bar: [icon] over [title], highlighted when [selected]; a tap calls [onClick]. */
@Composable
fun AppTabCard1(title: String, icon: Int, selected: Boolean, onClick: (Any?) -> Unit) {
    Column(
        Modifier.clickable { onClick(null) }.padding(scaledDp(4)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != 0) Icon(painterResource(icon), contentDescription = null, tint = if (selected) Color.White else Color.Gray)
        Text(title, color = if (selected) Color.White else Color.Gray)
    }
}

/** The Instagram mark. */
@Composable
fun InstagramIcon() {
    Icon(painterResource(DrawableResources.ic_sparkles), contentDescription = null, tint = Color.Unspecified)
}

/** The text with the parts between <b> and </b> in bold. */
fun String.parseBoldTags(): AnnotatedString = buildAnnotatedString {
    split("<b>", "</b>").forEachIndexed { index, part ->
        if (index % 2 == 1) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(part) } else append(part)
    }
}

/** A soft glow of [color] at [alpha] under the element, [offsetY] down and [blur] wide. */
fun Modifier.shadow(color: Color, alpha: Float, offsetY: Float, blur: Float): Modifier = drawBehind {
    val spread = blur * density / 4
    drawRoundRect(
        color = color.copy(alpha = alpha),
        topLeft = androidx.compose.ui.geometry.Offset(-spread, -spread + offsetY * density),
        size = androidx.compose.ui.geometry.Size(size.width + 2 * spread, size.height + 2 * spread),
        cornerRadius = CornerRadius(blur * density),
    )
}

/** Clickable without a ripple (the black press effect of the white buttons). */
fun Modifier.clickBlackEffect(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

/** A gap of [size] scaled dp that pads the end of a row of text. */
@Composable
fun AutoEndPadder(size: Int, modifier: Modifier) {
    Spacer(modifier.width(scaledDp(size)))
}

/**
 * A full-screen dimmed overlay with the loading animation while [isShowing] (the session is being
 * saved): the loading overlay (app.ui.overlay.LoadingOverlay, the first commit's
 * app.ui4.LottieLoadingContent) in [bottomShadowColor].
 */
@Composable
fun ShowToastIfBottomSheetClosedFunction(context: Context, isShowing: Boolean, bottomShadowColor: Color) =
    app.ui.overlay.LoadingOverlay(context, isShowing, null, bottomShadowColor)

/** The one-letter avatar of [text] on [color]. */
@Composable
fun AvatarInitial(text: String, color: Int) = AvatarInitial(Modifier, text, if (color == 0) ColorResources.black else color)

/** The display text with the default weight when [fontWeight] is null. */
@Composable
fun DisplayText(modifier: Modifier, text: String, fontWeight: FontWeight?) =
    DisplayText(modifier, text, fontWeight ?: FontWeight.Medium)

/** The muted text of [size] (scaled) in [fontWeight]. */
@Composable
fun MutedStyledText(size: Int, fontWeight: FontWeight, text: String, modifier: Modifier) =
    MutedStyledText(modifier, text, fontWeight)

/** The search field pair with a busy flag: the second field shows nothing while searching. */
@Composable
fun DetoxInputFieldPair(query: MutableState<TextFieldValue>, searching: MutableState<Boolean>) =
    DetoxInputFieldPair(query, remember { androidx.compose.runtime.mutableStateOf(TextFieldValue("")) })

// Compiled-form calls of this file's composables.

fun UpgradeBanner(onClick: () -> Unit, composer: Composer, changed: Int) = composer.runComposable(changed) { UpgradeBanner(onClick) }

fun ShowHintText(changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable(changed) {
    Box { ShowHintText(modifier) }
}

fun StyledText(modifier: Modifier, text: String, fontSize: Int, color: Long, align: Int, composer: Composer, changed: Int, default: Int) =
    composer.runComposable(changed) {
        StyledText(
            modifier, text, if (default and 4 != 0 || fontSize == 0) 24 else fontSize,
            androidx.compose.ui.graphics.Color(app.compose.text.TextStyle.packedColor(color).toULong()),
            n3.k_2.textAlign(align),
        )
    }

/** HighlightedText in compiled form: bit 4 of [default] (or a null [fontWeight]) keeps its default weight. */
fun HighlightedText(modifier: Modifier, text: String, fontWeight: androidx.compose.ui.text.font.FontWeight?, composer: Composer, changed: Int, default: Int) =
    composer.runComposable(changed) {
        if (default and 4 != 0 || fontWeight == null) HighlightedText(modifier, text) else HighlightedText(modifier, text, fontWeight)
    }

fun GrayCaptionText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
    composer.runComposable(changed) { GrayCaptionText(modifier, text) }

fun clickableText(changed: Int, composer: Composer, text: String, onClick: () -> Unit, modifier: Modifier) =
    composer.runComposable(changed) { clickableText(modifier, text, onClick) }

/** The onboarding pages the screen-time page moves to (the permission step). */
object OnBoardingPage {
    const val APP_INTERNET_PERMISSION = 2
}

/** The onboarding page body: [content] on the onboarding background. */
@Composable
fun OnBoardingScreenContent(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg))) { content() }
}

/**
 * The screen-time question: one row per option of [options]; a tap selects it (in [selected] and
 * in the onboarding answers of [viewModel]).
 */
@Composable
fun OnBoardingPageLambda(
    page: MutableState<Int>,
    viewModel: org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel,
    dataModel: org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel,
    selected: MutableState<org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel>,
    options: List<org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel>,
) {
    Column(Modifier.padding(scaledDp(20))) {
        for (option in options) {
            val isSelected = selected.value.englishValue == option.englishValue
            Text(
                option.value,
                color = if (isSelected) Color.White else Color.Gray,
                modifier = Modifier.clickable {
                    selected.value = option
                    viewModel.updateOnBoardingData(dataModel.copy(averageScreenTime = option))
                }.padding(scaledDp(12)),
            )
        }
    }
}

/** The coin counter of the activity's landing page (its compiled call site passes no view model). */
fun CoinCounterSection(changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable(changed) {
    Box(modifier) {
        CoinCounterSection(
            com.airbnb.mvrx.compose.mavericksActivityViewModel<org.syretec.galvebex.features.landingPage.LandingPageViewModel, app.landing2.LandingPageState>()
        )
    }
}

// The restart blocks of this file's compiled composables: each runs the function again with the
// same arguments and the changed mask marked as a restart (bit 0).

fun ComposeActionWrapper(changed: Int, unused: Int, text: String, desc: String, onClick: () -> Unit, selected: Boolean): (Composer, Int) -> Unit =
    { composer, _ -> infoButton(text, desc, selected, onClick, composer, app.compose.runtime.ComposableFunctions.updateChangedFlags(changed or 1)) }

fun SectionHeaderContent(text: String, fontSize: Int, color: Long, weight: FontWeight?, align: Int, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> sparkleLabel(text, fontSize, color, weight, align, composer, app.compose.runtime.ComposableFunctions.updateChangedFlags(changed or 1)) }

fun TextStateLambda(modifier: Modifier, text: String, weight: FontWeight?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> contentText(modifier, text, weight, composer, app.compose.runtime.ComposableFunctions.updateChangedFlags(changed or 1)) }

/** The quick session sheet's body: the intention and the current setup step. */
@Composable
fun PageContent(
    landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
    sessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel,
    remainingTime: MutableState<TimeDuration>,
    type: MutableState<Boolean>,
    currentStep: androidx.compose.runtime.State<app.focus.BlockSetupStep>,
    intention: androidx.compose.runtime.State<Pair<String, Int>>,
) {
    Column(Modifier.padding(scaledDp(20))) {
        Text(intention.value.first, color = Color.White)
    }
}

/** The landing page body under the quick session sheet: the first commit's focus session page. */
@Composable
fun LandingPageContent(
    landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
    type: MutableState<Boolean>,
    context: Context,
    selectedApps: androidx.compose.runtime.State<List<*>>,
    selectedWebsites: androidx.compose.runtime.State<List<String>>,
    selectedKeywords: androidx.compose.runtime.State<List<String>>,
    appsList: androidx.compose.runtime.State<List<*>>,
    sessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel,
    websites: androidx.compose.runtime.State<List<String>>,
    keywords: androidx.compose.runtime.State<List<String>>,
    selectedDuration: androidx.compose.runtime.State<Pair<Long, String>>,
    intention: androidx.compose.runtime.State<Pair<String, Int>>,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    snackbarHostState: androidx.compose.material.SnackbarHostState,
    reviewManager: Any,
    extraOptionModelList: List<*>,
) {
    // The first commit's focus session page (LandingPageContent2 branch 0), its states in the order it hands them on.
    app.features.LandingPageContent2AppKinds(
        landingPageViewModel, type, context, selectedDuration, selectedApps, selectedWebsites, selectedKeywords, sessionViewModel,
        appsList, websites, keywords, intention, coroutineScope, snackbarHostState,
        reviewManager as com.google.android.play.core.review.b_2, extraOptionModelList,
    ).invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The landing top bar's (landingPageContent's) end, after the upgrade banner and the statistics icon:
 * the first commit's (view model)-only CoinCounterSection, the coin count whose tap opens the coin page.
 */
fun LandingPageRowContent(
    landingPageViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
    composer: Composer,
    changed: Int,
) = composer.runComposable(changed) { CoinCounterSection(landingPageViewModel) }

/** The invite link (the state's userInviteLink). */
val app.invite.state.InviteFriendState.userInvitationLink get() = userInviteLink

/** The numbers whose invitation message is still being sent (status 0 of invitedMessageUsers). */
val app.invite.state.InviteFriendState.invitingNumbers: List<String>
    get() = invitedMessageUsers.filter { it.second == 0 }.map { it.first }

/** A value line ([text], e.g. "12 min") with the caller's composer; [fontSize] in scaled sp. */
fun renderValue(fontSize: Int, changed: Int, default: Int, composer: Composer, fontWeight: FontWeight?, text: String, modifier: Modifier) =
    composer.runComposable {
        Text(text, modifier, color = Color.White, fontSize = ScreenScale.scaleInt(if (fontSize == 0) 14 else fontSize).sp, fontWeight = fontWeight)
    }

/** A label under a value, with the caller's composer. */
fun renderLabel(modifier: Modifier, text: String, fontWeight: FontWeight?, composer: Composer, changed: Int) =
    composer.runComposable { Text(text, modifier, color = Color.Gray, fontWeight = fontWeight) }

/** A localized intention (working, studying, reading, meditation) as the English name the backend takes; any other is Working. */
fun String.toActivityType(): String {
    val resources = app.links.AppUtils.getLocalizedContext().resources
    return when (this) {
        resources.getString(app.resources.StringResources.studying) -> "Studying"
        resources.getString(app.resources.StringResources.reading) -> "Reading"
        resources.getString(app.resources.StringResources.meditation) -> "Meditation"
        else -> "Working"
    }
}
