/*
 * Draws two weekly drink-count column charts in Compose from a list of (date, stats) pairs, and
 * declares four abstract reflection hooks that subclasses must supply. Each composable remembers a
 * values holder, refills it in a LaunchedEffect keyed on the input list, builds label formatters,
 * axis label styles and a gradient column layer, and passes them with the holder to one chart call
 * inside a rounded dark box. drawDrinkWeekGraph follows the same path but changes the starting
 * index, the formatter argument, the column thickness and the bottom axis placer, and adds a fixed
 * reference line. The abstract members take a Class and are never called by AppUtilsKt itself.
 */
package app.community.post

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import dialogs.SheetProperties
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledTextSize
import kotlinx.coroutines.launch
import launcher.rememberActivityLauncher
import layout.tintSystemBars
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel
import screen.ScreenSurface
import sheet.ComposeHostSheet
import systembars.rememberSystemBarsController
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.firebase.components.DependencyCycleException
import app.ui.renderLabel
import app.ui.renderValue
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.collections.StringUtils
import e0.q0_2
import g1.d1_2
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.util5.t1_2
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.lifecycle.BlurBehindDrawer
import app.links.formatDurationWithPatternAlt
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import app.theme.AppTypography
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.r
import java.util.concurrent.ExecutionException
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import analytics.Analytics
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.drawscope.Stroke
import components.captionText
import components.sizedIcon
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import kotlinx.coroutines.Dispatchers
import app.ui3.CoinBalanceCollector
import app.ui3.CoinFeatureScreenContent
import app.ui3.CoinLeaderboardProperty
import app.ui3.SelectedLeaderboardCountryCodeProperty
import app.ui3.SyncSuspendLambda
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import org.syretec.galvebex.features.community.CommunityViewModel
import premium.NewOnboardingBackground
import app.resources.DrawableResources
import spacing.HorizontalSpacer
import app.animation.ResumableTask
import app.animation.SuspendDispatchLambda
import ui.CountryFlag
import ui.bodyText
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.room.RoomDatabase
import app.screen.dimen.scaleIntSize as scaleSize
import app.ui.components.CommentDivider
import app.ui.components.PostContainer
import app.compose.content.ClickHandler
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.community.data.Post
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.tz.CachedDateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder.PrecalculatedZone
import org.joda.time.tz.FixedDateTimeZone
import java.io.DataInput
import java.io.IOException
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.json.fromJson
import app.landing.LandingPageScreen
import app.layout.HorizontalSpace
import app.onboarding.OnBoardingFlowPager
import t8.g_2 as ApiLoading
import app.runtime.getResString
import app.ui.util.roundedBackground
import app.screen.dimen.scaledDp as ofScreenScale
import app.screen.dimen.scaledSp as ofTextScale
import app.ui.components2.showOverlay as LoadingOverlay
import app.ui.components.ScreenContainer
import app.ui.toActivityType
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionState
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import platform.AndroidCompositionLocals_androidKt
import app.config.AppFlags
import app.context.AppContextHolder
import app.data.DataConverter
import app.lambdas.LandingSheetContent
import app.landing.lambdas.BottomNavSelectionProperty
import app.landing.lambdas.BottomSheetOpenProperty
import app.landing.lambdas.IntentExtraEffect
import app.landing.lambdas.LandingScreenLambda
import app.landing.lambdas.NavItemListProperty
import app.landing.lambdas.SelectedBottomSheetItemProperty
import app.landing.lambdas.SessionRunningProperty
import app.navigation.NavigationEvent
import app.ui.modifier.BackgroundModifiers
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import time.Clock
import app.screen.dimen.scaledSp
import app.ui.components.DividerLine
import app.ui.image.ImageSection
import app.theme.ColorPalette
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks.CommunityAction
import app.callbacks.CommunityState
import app.features.PostDetailContent
import app.links.formatDurationShort
import app.ui.lambdas.AppPermissionLambda
import app.ui.util.ComposeHelpers
import com.airbnb.mvrx.Success
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import android.graphics.Typeface
import app.chart.FloatLabelFormatter
import app.chart.ListLabelFormatter
import app.links.TimeFormatKt
import app.resources.FontResources
import app.screen.dimen.scaledSp as scaledSize
import app.screen.dimen.scaledDp as toScaledDp
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.LocalDate
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel
import app.ui.components2.n0_2

/**
 * The composables live in the companion and need no instance. Only the abstract members below need
 * a subclass.
 */
abstract class AppUtilsKt {

    companion object {

        /**
         * Only it.second is read, through dayDisplay and totalDrinks. The LocalDate in each pair
         * is never used, so list order alone decides bar order. For example, three entries with
         * totalDrinks 2, 0 and 5 give one series [2, 0, 5], and the bars appear in that order.
         */
        @JvmStatic
        @Composable
        fun drawDrinkWeekChart(
            drinkWeekData: List<Pair<LocalDate, StatsGraphDataModel>>,
        ) {
            // Because this remember has no keys, the same holder lives as long as this call site.
            // The effect below refills it instead of replacing it, and the chart call at the end
            // receives this same instance.
            val chartXValues = remember { cg.j.a() }
            // Keyed on drinkWeekData, this runs when the chart enters composition and again
            // whenever drinkWeekData changes, reloading chartXValues.
            LaunchedEffect(drinkWeekData) {
                // These labels are built inside the effect from the list captured when it
                // launched, so they always match the totals passed in the same a(...) call.
                val xDataList =
                    drinkWeekData.map { it.second.dayDisplay }
                // A new formatter is made on each effect run and passed as renderer. It is
                // separate from chartXLabelFormatter, which the bottom axis receives.
                val xLabelFormatter =
                    ListLabelFormatter(
                        dataList = xDataList,
                    )
                // The values form a single series, with one entry per day in drinkWeekData order.
                // The labels come from the same list, so index i of the labels matches index i of
                // the values. An empty list gives one series with no entries.
                chartXValues.a(
                    startingIndex = 1,
                    data =
                        listOf(
                            listOf(
                                *drinkWeekData
                                    .map { it.second.totalDrinks }
                                    .toTypedArray(),
                            ),
                        ),
                    renderer = xLabelFormatter,
                )
            }

            // This is read on each composition and used only for the h4.n_2.b font lookups of the
            // two axis label styles.
            val context = LocalContext.current

            val daysList = remember { TimeFormatKt.SHORT_DAY_NAMES }

            // This list is rebuilt on each recomposition. Kotlin lists compare by content, so a
            // new list with the same labels does not invalidate the remembered formatter below.
            val dayDisplayList = drinkWeekData.map { it.second.dayDisplay }

            // remember is keyed on dayDisplayList, so the labels are rebuilt when drinkWeekData
            // carries other dayDisplay values.
            val chartXLabelFormatter =
                remember(dayDisplayList) {
                    ListLabelFormatter(
                        dataList = dayDisplayList,
                    )
                }


            // The start-axis formatter gets 1 here while the graph passes 0. It is remembered
            // without keys, so it is built once per call site.
            val chartYLabelFormatter = remember { FloatLabelFormatter(1) }

            // These two colors feed columnShader. The array is not remembered, so it is recreated
            // on each recomposition. Both composables use the same pair.
            val gradientColors =
                arrayOf(
                    w0.a0_2.l(ColorResources.color_01A661),
                    w0.a0_2.l(ColorResources.color_2A79F7),
                )


            // background comes before padding, so the rounded fill covers the padded area and the
            // content sits 16 horizontally and 10 vertically inside it.
            Box(
                modifier =
                Modifier.fillMaxWidth()
                    .background(
                        color = w0.a0_2.l(ColorResources.color_272727),
                        shape = RoundedCornerShape(20.dp),
                    )
                    .padding(
                        horizontal = 16.toScaledDp,
                        vertical = 10.toScaledDp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // This Box has no modifier and exists to give the Row a BoxScope, which
                // Modifier.align(Alignment.Center) requires.
                Box {
                    // All the chart parts are built inside this Row's content lambda. Whenever
                    // that scope recomposes, each value not wrapped in remember is built again.
                    Row(
                        modifier =
                        Modifier.align(Alignment.Center).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is passed as the fourth argument of the chart call. It is not
                        // wrapped in remember here.
                        val hostState = no.d_2.V0()

                        // The same literal is used for the column color in both composables. It
                        // goes into the column entry together with columnShader, thickness and
                        // shape.
                        val columnColor = z1.m0_2.d(0xFFFF5500)

                        // The columns are 26 scaled dp thick. The graph variant uses 32.
                        val columnThickness = 26.toScaledDp

                        // The shader is built from gradientColors and passed into the same column
                        // entry as the flat columnColor.
                        val columnShader = n0_2.h(gradientColors)

                        // Because this remember has no keys, the shape object is created once and
                        // kept across recompositions.
                        val columnShape = remember { kg.l_2.b(kg.m_2.a) }

                        // The list holds one column entry, so every bar shares one color,
                        // thickness, shape and shader. The layer is the only element of the array
                        // given to i6.x_2.Q.
                        val columnLayer =
                            n0_2.g(
                                eg.b_2(
                                    listOf(w0.j.g(columnColor, columnThickness, columnShape, columnShader)),
                                ),
                            )

                        // This is the start axis's guideline argument. The graph builds an
                        // identical one with 10.
                        val chartGuideline = i6.x_2.N(kg.l_2.a(10))

                        // The !! throws a NullPointerException when the font lookup returns null,
                        // so a missing lato_regular crashes composition instead of falling back.
                        val chartYLabelTextStyle =
                            i6.x_2.O(
                                w0.a0_2.l(ColorResources.white),
                                12.scaledSize.sp,
                                TextUtils.TruncateAt.MIDDLE,
                                h4.n_2.b(context, FontResources.lato_regular)!!,
                            )

                        // The graph passes the same i6.x_2.P(0.toScaledDp) value inline rather
                        // than through a named value.
                        val startAxisTick = i6.x_2.P(0.toScaledDp)

                        // This is remembered without keys, using the argument 20. The graph's
                        // start axis uses the same construction.
                        val startAxisItemPlacer = remember { bg.a.a(a6.c_2(20)) }

                        // The arguments go in this order: label style, tick, guideline, formatter,
                        // placer. The graph builds its start axis with the same order and only a
                        // different formatter.
                        val startAxis =
                            no.d_2.U0(
                                chartYLabelTextStyle,
                                startAxisTick,
                                chartGuideline,
                                chartYLabelFormatter,
                                startAxisItemPlacer,
                            )

                        // This style matches chartYLabelTextStyle field for field. It calls
                        // h4.n_2.b again, and its !! throws in the same way if the font lookup
                        // returns null.
                        val chartXLabelTextStyle =
                            i6.x_2.O(
                                w0.a0_2.l(ColorResources.white),
                                12.scaledSize.sp,
                                TextUtils.TruncateAt.MIDDLE,
                                h4.n_2.b(context, FontResources.lato_regular)!!,
                            )

                        // The first argument is ColorResources.amp_transparent. The tick is not
                        // remembered, so it is rebuilt on each recomposition before being passed
                        // to the bottom axis.
                        val bottomAxisTick =
                            hg.c_2(ColorResources.amp_transparent, 0f, kg.l_2.b, null, gg.c_2.f, 0f, 0)

                        // This is remembered without keys, using arguments 1 and 6. The graph uses
                        // 4 and 6, so the two bottom axes receive different placers.
                        val bottomAxisItemPlacer = remember { bg.a.b(1, 6) }

                        // The chart gets an extra 10 of vertical padding here. The graph variant
                        // passes a plain fillMaxWidth modifier.
                        sf.h_2.a(
                            i6.x_2.Q(
                                arrayOf(columnLayer),
                                startAxis,
                                j2.c_2.I0(
                                    chartXLabelTextStyle,
                                    bottomAxisTick,
                                    chartXLabelFormatter,
                                    bottomAxisItemPlacer,
                                ),
                                null,
                            ),
                            chartXValues,
                            Modifier.fillMaxWidth().padding(vertical = 10.toScaledDp),
                            hostState,
                            j2.c_2.r0(),
                        )
                    }
                }
            }
        }

        /**
         * This has the same layout as drawDrinkWeekChart, but with a different starting index, a
         * different label formatter argument, wider columns, and a horizontal reference line.
         */
        @JvmStatic
        @Composable
        fun drawDrinkWeekGraph(
            drinkWeekData: List<Pair<LocalDate, StatsGraphDataModel>>,
        ) {
            // This has the same role as in the chart: one holder per call site, refilled by the
            // effect and passed as the second argument of the chart call.
            val chartXValues = remember { cg.j.a() }
            // Keyed on drinkWeekData, this runs on entry into composition and again whenever
            // drinkWeekData changes while the graph stays shown.
            LaunchedEffect(drinkWeekData) {
                // Despite its name, this list holds the dayDisplay labels, the same values the
                // chart's effect uses for its x labels.
                val yDataList =
                    drinkWeekData.map { it.second.dayDisplay }
                // It is passed as renderer and kept apart from chartXLabelFormatter, which the
                // bottom axis uses.
                val yLabelFormatter =
                    ListLabelFormatter(
                        dataList = yDataList,
                    )
                // This is the same single-series layout as the chart, but it starts at index 0
                // instead of 1. Labels and values still share drinkWeekData order.
                chartXValues.a(
                    startingIndex = 0,
                    data =
                        listOf(
                            listOf(
                                *drinkWeekData
                                    .map { it.second.totalDrinks }
                                    .toTypedArray(),
                            ),
                        ),
                    renderer = yLabelFormatter,
                )
            }
            // This is used for the three lato_regular lookups below. Each lookup is made
            // separately and carries its own !!.
            val context = LocalContext.current
            val daysList = remember { TimeFormatKt.SHORT_DAY_NAMES }
            // An empty drinkWeekData gives an empty label list here, and the formatter below is
            // built with no labels.
            val dayDisplayList = drinkWeekData.map { it.second.dayDisplay }
            // remember is keyed on dayDisplayList, so the labels are rebuilt when drinkWeekData
            // carries other dayDisplay values.
            val chartXLabelFormatter =
                remember(dayDisplayList) {
                    ListLabelFormatter(
                        dataList = dayDisplayList,
                    )
                }
            // The argument is 0 here where the chart passes 1. It is remembered without keys, so
            // it is built once per call site.
            val chartYLabelFormatter = remember { FloatLabelFormatter(0) }
            // This is the same color pair as the chart. It is not remembered, so the array is
            // recreated on each recomposition.
            val gradientColors =
                arrayOf(
                    w0.a0_2.l(ColorResources.color_01A661),
                    w0.a0_2.l(ColorResources.color_2A79F7),
                )
            // The corner radius is a plain 20.dp while the padding uses toScaledDp. The rounding
            // therefore stays fixed while the inner padding follows the screen scale.
            Box(
                modifier =
                Modifier.fillMaxWidth()
                    .background(
                        color = w0.a0_2.l(ColorResources.color_272727),
                        shape = RoundedCornerShape(20.dp),
                    )
                    .padding(
                        horizontal = 16.toScaledDp,
                        vertical = 10.toScaledDp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // This Box has no modifier and gives the Row the BoxScope that Modifier.align
                // needs.
                Box {
                    // Everything below is rebuilt when this Row's content recomposes, except
                    // values wrapped in remember.
                    Row(
                        modifier =
                        Modifier.align(Alignment.Center).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is passed to the chart call as its fourth argument and is not
                        // wrapped in remember here.
                        val hostState = no.d_2.V0()

                        // This literal matches the chart's column color and is combined with
                        // columnShader in the column entry.
                        val columnColor = z1.m0_2.d(0xFFFF5500)

                        // The shader is built from gradientColors in the same way as in the chart.
                        val columnShader = n0_2.h(gradientColors)

                        // At 32 scaled dp, each column is 6 scaled dp thicker than the chart's 26.
                        val columnThickness = 32.toScaledDp

                        // Because this remember has no keys, the shape is created once per call
                        // site.
                        val columnShape = remember { kg.l_2.b(kg.m_2.a) }

                        // There is one column entry, so every bar uses the same color, 32-thick
                        // width, shape and shader.
                        val columnLayer =
                            n0_2.g(
                                eg.b_2(
                                    listOf(w0.j.g(columnColor, columnThickness, columnShape, columnShader)),
                                ),
                            )

                        // This guideline is built the same way as the chart's, with 10, and is
                        // used by the start axis.
                        val chartGuideline = i6.x_2.N(kg.l_2.a(10))

                        // The !! makes a null font lookup throw during composition.
                        val chartYLabelTextStyle =
                            i6.x_2.O(
                                w0.a0_2.l(ColorResources.white),
                                12.scaledSize.sp,
                                TextUtils.TruncateAt.MIDDLE,
                                h4.n_2.b(context, FontResources.lato_regular)!!,
                            )

                        // The placer is remembered once with argument 20, the same as the chart's
                        // start axis.
                        val startAxisItemPlacer = remember { bg.a.a(a6.c_2(20)) }

                        // The tick is built inline here. The other arguments follow the chart's
                        // order, with FloatLabelFormatter(0) as the formatter.
                        val startAxis =
                            no.d_2.U0(
                                chartYLabelTextStyle,
                                i6.x_2.P(0.toScaledDp),
                                chartGuideline,
                                chartYLabelFormatter,
                                startAxisItemPlacer,
                            )

                        // This differs from the y-axis style only in MARQUEE truncation. The
                        // chart's bottom axis uses MIDDLE.
                        val chartXLabelTextStyle =
                            i6.x_2.O(
                                w0.a0_2.l(ColorResources.white),
                                12.scaledSize.sp,
                                TextUtils.TruncateAt.MARQUEE,
                                h4.n_2.b(context, FontResources.lato_regular)!!,
                            )

                        // This is remembered without keys, using 4 and 6 where the chart uses 1
                        // and 6.
                        val bottomAxisItemPlacer = remember { bg.a.b(4, 6) }

                        // Unlike the chart, no tick object is passed for the bottom axis.
                        val bottomAxis =
                            j2.c_2.I0(
                                chartXLabelTextStyle,
                                null,
                                chartXLabelFormatter,
                                bottomAxisItemPlacer,
                            )

                        // Horizontal reference line drawn across the chart, with a label
                        val lineColor = z1.m0_2.c(-2893786)

                        // The lambda ignores its argument and always returns 2.0, so the reference
                        // line sits at a fixed y value of 2.0 whatever the data. It is remembered
                        // so that the same instance is kept across recompositions for labelY and
                        // the line that capture it.
                        val lineY = remember { { _: Any? -> 2.0 } }

                        // The line's color, lineColor, is also converted through z1.m0_2.w for the
                        // label background, so the line and its label share one color.
                        val line = w0.j.g(lineColor, 2f)

                        // The keys are fixed values, so in practice the background is built once
                        // per call site.
                        val labelBackground =
                            remember(kg.l_2.c, null, gg.c_2.f, 0f, z1.t_2.i) {
                                // The arguments repeat the remember keys, with lineColor and
                                // z1.t_2.i converted through z1.m0_2.w. lineColor is not a key,
                                // and leaving it out keeps the cache valid only because lineColor
                                // comes from a constant.
                                hg.f_2(
                                    kg.l_2.c,
                                    z1.m0_2.w(lineColor),
                                    null,
                                    gg.c_2.f,
                                    0f,
                                    z1.m0_2.w(z1.t_2.i),
                                )
                            }

                        // The label is built from labelBackground, two four-value inset objects
                        // and Typeface.MONOSPACE. It is not remembered, so it is built again on
                        // each recomposition.
                        val lineLabel =
                            w0.j.h(
                                0L,
                                0L,
                                labelBackground,
                                null,
                                0,
                                gg.c_2(8f, 2f, 8f, 2f),
                                gg.c_2(4f, 4f, 4f, 4f),
                                Typeface.MONOSPACE,
                            )

                        // This wraps the same remembered lineY lambda. Because it is remembered
                        // once, it gives horizontalLine a stable key. With lineY returning 2.0, a
                        // week whose totals are 1, 3 and 0 still draws the line at 2.0.
                        val labelY = remember { sf.s_2(lineY, 1) }

                        // remember recomputes only when a key changes. line and lineLabel are
                        // rebuilt on every recomposition, so the cached line survives only while
                        // they compare equal to the previous values.
                        val horizontalLine =
                            remember(line, lineLabel, labelY, gg.d_2.Start, gg.j.Top, 0f, null) {
                                // The builder receives lineY both directly and inside labelY,
                                // together with line, lineLabel, gg.d_2.Start and gg.j.Top. It
                                // runs only when one of the remember keys changes.
                                dg.c_2(lineY, line, lineLabel, labelY, gg.d_2.Start, gg.j.Top)
                            }

                        // The graph passes the remembered reference line as the decoration list.
                        // The chart passes null there.
                        sf.h_2.a(
                            i6.x_2.Q(
                                arrayOf(columnLayer),
                                startAxis,
                                bottomAxis,
                                listOf(horizontalLine),
                            ),
                            chartXValues,
                            Modifier.fillMaxWidth(),
                            hostState,
                            j2.c_2.r0(),
                        )
                    }
                }
            }
        }
    }

    /**
     * The subclass must return the accessor Method for the given field of type.
     */
    abstract fun getAccessor(type: Class<*>, field: Field): Method

    /**
     * Each subclass returns the Constructor to use for type. AppUtilsKt itself never calls this
     * member.
     */
    abstract fun getConstructor(type: Class<*>): Constructor<*>

    /**
     * Each subclass returns an array of names for type. AppUtilsKt itself never calls this member
     * or checks what it returns.
     */
    abstract fun getComponentNames(type: Class<*>): Array<String>

    /**
     * The subclass reports whether type can be handled.
     */
    abstract fun isSupported(type: Class<*>): Boolean
}
