package app.ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.fragment.app.b1_2
import androidx.media3.exoplayer.ExoPlayer
import app.compose.util.ComposeUtils
import app.navigation.Destination
import app.onboarding2.OnBoardingPageLambda
import app.onboarding2.OnBoardingScreenContent
import app.theme.AppTypography
import app.ui.components.VerticalSpacer
import app.ui.components.redDotIcon
import app.ui.permission.permissionRequestItems
import app.ui.player.VideoPlayerState
import app.ui.screens.UiBase
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

@Composable
fun PermissionRequestScreen(permissionGiven:()->Unit) {
    val context = LocalContext.current
    val activity = LocalContext.current as Activity
    // Launcher for Activities
    val launcher = rememberLauncherForActivityResult(
        contract = b1_2(4),
    ) {
        // The activity result is not inspected; permissionGiven runs every time the launched
        // activity returns.
        permissionGiven()
    }
    val animationScope = rememberCoroutineScope()
    val playerContext = LocalContext.current
    // Stays an empty builder hook; it is remembered so the same instance is passed to apply on
    // every recomposition.
    val playerConfig: ExoPlayer.Builder.() -> Unit = remember { {} }
    // The player state is registered as a listener of the player it wraps
    val playerState = remember {
        // Built inside remember, so one player is created for the lifetime of this composition
        // rather than one per recomposition.
        val player = ExoPlayer.Builder(playerContext).apply(playerConfig).build()
        VideoPlayerState(player, animationScope).also { player.addListener(it) }
    }
    // Keyed on Unit, so playback is started once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        playerState.play()
    }
    Box(
        modifier = Modifier
            .background(colorResource(R.color.page_bg), RectangleShape)
            .fillMaxSize()
    ) {
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The items share this player state and launcher, so playback and the request both
            // outlive item recycling.
            permissionRequestItems(playerState, launcher)
        }
    }
}

@Composable
fun HeaderText(text: String) {
    val latoTypography = AppTypography.latoStyle
    Text(
        text = text,
        style = latoTypography.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ComposeUtils.scaleAndOffset(40).sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun ScreenTimeOptionsScreen(
    onBoardingFlowPageViewModel: OnBoardingFlowPageViewModel,
    onBoardingFlowDataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<Int>,
    coroutineScope: kotlinx.coroutines.CoroutineScope
) {

    // Seeded from averageScreenTime only on first composition; later changes to the data model do
    // not reset the selection.
    val selectedIndex = remember {
        mutableStateOf(onBoardingFlowDataModel.averageScreenTime )
    }
    val context = LocalContext.current
    // The ids are fixed keys; the labels are resolved once from resources, so they keep the locale
    // active at first composition.
    val data = remember {
        listOf(
            OnBoardingValueWithIdModel("less_than_one_hour", context.getString(R.string.less_than_one_hour)),

            OnBoardingValueWithIdModel("one_to_three_hours", context.getString(R.string.one_to_three_hours)),
            OnBoardingValueWithIdModel("three_to_four_hours", context.getString(R.string.three_to_four_hours)),
            OnBoardingValueWithIdModel("four_to_five_hours", context.getString(R.string.four_to_five_hours)),
            OnBoardingValueWithIdModel("five_to_six_hours", context.getString(R.string.five_to_six_hours)),
            OnBoardingValueWithIdModel("more_than_six_hours", context.getString(R.string.more_than_six_hours))
        )
    }

    UiBase.ClickableButtonPlaceholder(
        false,
        onSkipClicked = {currentVisiblePage.value = OnBoardingPage.APP_INTERNET_PERMISSION}
    )
    OnBoardingScreenContent {
        OnBoardingPageLambda(currentVisiblePage,onBoardingFlowPageViewModel,onBoardingFlowDataModel,selectedIndex,data)
    }

}

@Composable
fun GrayCaptionText(modifier: Modifier, text: String) {
    val latoTypography = AppTypography.latoStyle
    Text(
        text = text,
        modifier = modifier,
        style = latoTypography.textStyle.copy(
            color = colorResource(R.color.color_D6D6D6),
            fontSize = ComposeUtils.scaleAndOffset(14).sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    )
}

/**
 * Single bottom navigation item: an icon above a gradient label.
 *
 * @param item             The data model holding the item's label and icons.
 * @param destination      The currently selected destination.
 * @param promptViewModel  Receives the taps on the item's icon.
 */
@Composable
fun BottomNavItem(
    item: BottomNavItemDataModel?,
    destination : Destination,
    promptViewModel: LandingPageViewModel,
) {
    // Only the tint is used: the selected colour for the active item, white for the rest.
    val (_, iconTint) = if(item?.navIdentifier == destination) Pair(
        colorResource(R.color.create_post_item_color),
        colorResource(R.color.create_post_item_color)
    ) else Pair(Color.Transparent, colorResource(
        R.color.white
    ))
    // When unselected both stops are the same colour, so the gradient brush renders a flat label
    // without a second style path.
    val gradientColors =
        if(item?.navIdentifier == destination) arrayListOf(colorResource(
            R.color.color_01A661
        ), colorResource(
            R.color.color_2A79F7
        ))
        else arrayListOf(colorResource(R.color.color_E5E5E5), colorResource(R.color.color_E5E5E5))
    val itemSize = remember { mutableStateOf(IntSize.Zero) }

    Column(
        modifier = Modifier
            .padding(start = ComposeUtils.dpValue(7), end = ComposeUtils.dpValue(7))
            .fillMaxWidth()
            .onSizeChanged { itemSize.value = it },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical rhythm is 21dp above the icon, 5dp between icon and label and 18dp below.
        Spacer(
            Modifier.height(
                ComposeUtils.dpValue(21)
            )
        )
        // Branch order matters: PROFILE is tested before selection, so the profile item always
        // shows the robot image and never its selected icon.
        when{
            item?.navIdentifier == Destination.PROFILE -> {
                Box {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .background(colorResource(R.color.color_232425), RoundedCornerShape(100))
                            .size(ComposeUtils.dpValue(31)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the image is clickable, so the tap target is the 31dp circle, not
                        // the whole column.
                        Image(
                            painter = painterResource(R.drawable.robot),
                            contentDescription = null,
                            modifier = Modifier
                                .size(ComposeUtils.dpValue(31))
                                .composed { clickable { promptViewModel.onNavItemSelected(item) } }
                        )
                    }
                    // The red dot stays until the profile page has been opened once.
                    if(!GalvebexSharedPrefs.IS_PROFILE_PAGE_OPENED_ONCE){
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset(ComposeUtils.dpValue(-5), ComposeUtils.dpValue(4))
                        ) {
                            // Pulled 5dp left and 4dp down from the top-right corner so it
                            // overlaps the avatar's edge.
                            redDotIcon(0f)
                        }
                    }
                }
            }
            // Reaching this branch implies item is non-null, because destination is non-null.
            item?.navIdentifier == destination -> {

                    Image(
                        painter = painterResource(item.navIconSelected),
                        contentDescription = null,
                        modifier = Modifier
                            .size(ComposeUtils.dpValue(30))
                            .composed { clickable { promptViewModel.onNavItemSelected(item) } }
                    )


            }
            else -> {

                    // A null item ends up here with the fallback icon, and a tap passes null to
                    // onNavItemSelected.
                    Icon(
                        painter = painterResource(item?.navIcon ?: R.drawable.ic_progress),
                        contentDescription = null,
                        modifier = Modifier
                            .size(ComposeUtils.dpValue(30))
                            .composed { clickable { promptViewModel.onNavItemSelected(item) } },
                        tint = iconTint
                    )

            }
        }
        VerticalSpacer(5, Modifier)
        // A null item or name shows an empty label, so the column height does not change.
        Text(
            text = item?.navName ?: "",
            style =  AppTypography.latoStyle.textStyle.copy(
                brush = Brush.horizontalGradient(gradientColors),
                fontSize = ComposeUtils.scaleAndOffset(12).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(
            Modifier.height(
                ComposeUtils.dpValue(18)
            )
        )
    }
}
