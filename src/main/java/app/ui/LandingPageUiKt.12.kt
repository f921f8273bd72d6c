package app.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.work.Constraints
import androidx.work.WorkInfo
import app.focus.BlockSetupStep
import app.screen.dimen.ScreenScale
import app.screen.dimen.scaleIntSize as scaledFontSize
import app.theme.AppTypography
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white), RoundedCornerShape(80))
                .clickBlackEffect(onClick)
                .padding(horizontal = 16.ScreenScale(), vertical = 16.ScreenScale()),
        verticalArrangement = Arrangement.d,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(21.ScreenScale())
        AutoEndPadder(5, Modifier)
        AppText(
            text = text,
            style =
                AppTypography.baseStyle.copy(
                    fontSize = 14.scaledFontSize().sp,
                    fontWeight = FontWeight.w,
                    textAlign = TextAlign.Center,
                ),
            color = colorResource(R.color.black),
        )
    }
}

/**
 * Layout: the stream header, the count as an int, then for each trigger the URI string and the
 * descendants flag, in the set's iteration order. An empty set gives a zero-length array with no
 * header.
 */
fun serializeTriggers(triggers: Set<Constraints.ContentUriTrigger>): ByteArray =
    if (triggers.isEmpty()) {
        ByteArray(0)
    } else {
        // Closing the ObjectOutputStream first flushes its buffer into baos, so toByteArray below
        // must stay outside the inner use block or the bytes come out short.
        ByteArrayOutputStream().use { baos ->
            ObjectOutputStream(baos).use { oos ->
                oos.writeInt(triggers.size)
                triggers.forEach { dt ->
                    oos.writeUTF(dt.uri.toString())
                    oos.writeBoolean(dt.isTriggeredForDescendants)
                }
            }
            baos.toByteArray()
        }
    }

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun LandingPageContent(
    landingPageViewModel: LandingPageViewModel,
    sessionViewModel: FocusSessionViewModel,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
) {
    val selectedApps = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedApps)
    val isSessionRunning = landingPageViewModel.observeAsStateSelection { it.isSessionRunning }
    val selectedWebsites = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedWebsites)
    val selectedKeywords = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedKeywords)
    val appsList = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::appListToShow)
    val websites = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::websiteListToShow)
    val keywords = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::keywordList)
    val selectedDuration = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::selectedDuration)
    val isLoading = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::isLoading)
    val showBottomBar = landingPageViewModel.observeAsStateBinding(LandingPageViewModel::isBottomSheetOpen)
    val remainingTime = remember { mutableStateOf(TimeDuration.of(8760, 0)) }
    BackHandler(
        enabled = false,
        onBack = {
            landingPageViewModel.disEnableStickerMode()
        },
    )
    val currentStep = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::currentStep)
    val isSheetOpen = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::isSessionSheetOpen)
    val intention = sessionViewModel.observeAsStateBinding(FocusSessionViewModel::intention)
    // With half-expanded skipped, show() goes straight to fully expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    val type =
        remember {
            mutableStateOf(false)
        }
    val context = LocalContext.current
    // The sheet gets rounded top corners except on the selection steps.
    val what =
        when (currentStep.value) {
            BlockSetupStep.APP_SELECTION, BlockSetupStep.SELECT_WEBSITE, BlockSetupStep.SELECT_KEYWORD -> 0
            else -> 1
        }
    // The cast throws if LocalContext is not an Activity itself, for example a ContextWrapper.
    val reviewManager = remember { ReviewManagerFactory.create(context as Activity) }

    // Built once per composition so the inner content gets the same list instance on every
    // recomposition.
    val list =
        remember {
            listOf(
                ExtraOptionModel(R.drawable.ic_premium_block_new_install, R.string.block_new_install_app_title, R.string.block_new_install_app_message),
                ExtraOptionModel(R.drawable.ic_premium_block_adult_website, R.string.block_adult_websites_title, R.string.block_adult_websites_message),
                ExtraOptionModel(R.drawable.ic_website_icon, R.string.unsupported_browsers_title, R.string.unsupported_browsers_description),
            )
        }
    // Keyed on Unit, so this runs once each time the composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        sessionViewModel.loadInitialData()
    }
    // Every new remainingTime value cancels the previous run and starts the timer again with the
    // new value.
    LaunchedEffect(remainingTime.value) {
        sessionViewModel.initializeTimer(remainingTime.value)
    }
    LaunchedEffect(showBottomBar.value) {
        sessionViewModel.onBottomSheetToggled(type, remainingTime)
    }
    LaunchedEffect(isSessionRunning.value) {
        sessionViewModel.onSessionRunningChanged(type, remainingTime)
    }
    // Together with the effect below, this keeps the sheet state and isSessionSheetOpen in step in
    // both directions.
    LaunchedEffect(bottomSheetState.isVisible) {
        sessionViewModel.changeSessionSettingIsOpen(bottomSheetState.isVisible)
    }
    LaunchedEffect(isSheetOpen.value) {
        // Launched in the caller's scope, so a running show or hide is not cancelled when
        // isSheetOpen changes and this effect restarts.
        coroutineScope.launch {
            if (isSheetOpen.value) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                PageContent(
                    landingPageViewModel = landingPageViewModel,
                    sessionViewModel = sessionViewModel,
                    remainingTime = remainingTime,
                    type = type,
                    currentStep = currentStep,
                    intention = intention,
                )
            },
            sheetState = bottomSheetState,
            sheetGesturesEnabled = false,
            sheetShape =
                RoundedCornerShape(
                    topStart = if (what != 0) 20.ScreenScale() else 0.ScreenScale(),
                    topEnd = if (what != 0) 20.ScreenScale() else 0.ScreenScale(),
                ),
            sheetBackgroundColor = colorResource(R.color.FF1C1E20),
            sheetContentColor = colorResource(R.color.new_ob_bg),
            scrimColor = colorResource(R.color.overlay_dark_70),
            content = {
                LandingPageContent(
                    landingPageViewModel = landingPageViewModel,
                    type = type,
                    context = context,
                    selectedApps = selectedApps,
                    selectedWebsites = selectedWebsites,
                    selectedKeywords = selectedKeywords,
                    appsList = appsList,
                    sessionViewModel = sessionViewModel,
                    websites = websites,
                    keywords = keywords,
                    selectedDuration = selectedDuration,
                    intention = intention,
                    coroutineScope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                    reviewManager = reviewManager,
                    extraOptionModelList = list,
                )
            },
        )
        // Placed after the sheet layout in the Box, so it draws above both the sheet and the page.
        ShowToastIfBottomSheetClosedFunction(
            context = LocalContext.current,
            isShowing = isLoading.value,
            bottomShadowColor = colorResource(R.color.overlay_dark_40),
        )
    }
}

@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 24,
    color: Color = colorResource(R.color.color_01A661),
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(
        text = text,
        modifier = modifier,
        style =
            AppTypography.baseStyle.copy(
                color = color,
                fontSize = fontSize.scaledFontSize().sp,
                fontWeight = FontWeight.w,
                textAlign = textAlign,
            ),
    )
}

/**
 * Each state maps to a fixed int. Changing a number changes the meaning of ints already produced.
 * The when has no else, so a new enum value stops compilation until it is mapped here.
 */
fun workStateToInt(state: WorkInfo.State): Int =
    when (state) {
        WorkInfo.State.ENQUEUED -> 0
        WorkInfo.State.RUNNING -> 1
        WorkInfo.State.SUCCEEDED -> 2
        WorkInfo.State.FAILED -> 3
        WorkInfo.State.BLOCKED -> 4
        WorkInfo.State.CANCELLED -> 5
    }
