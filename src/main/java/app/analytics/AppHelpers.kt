/*
 * Collects app-wide helpers under one abstract class whose companion holds static utilities and
 * composables. The non-UI helpers send click events to the analytics client on its log thread, map
 * between Kotlin and Java class objects, report a TextFieldValue to the input method, validate
 * community post drafts with a toast naming the first failing rule, and start the post detail
 * screen with the post id written into its extras. Text units are packed as raw float bits in the
 * low 32 bits with a mask above them, which checkTextUnitSpecified later reads. The time helpers
 * convert TimeOfDay to a 12-hour PickerTime and back, and TimePicker holds its selection in that
 * form. The remaining composables draw the referral and rating popups, a web page, an overlay, a
 * share card and an app limit card, several also reachable through wrappers that take a Composer
 * and changed mask.
 */
package app.analytics

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect

import androidx.activity.BackEventCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.detox.ui.DetoxStatusContent
import g1.runComposable
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import auth.currentFirebaseUser


import app.thread.ThreadConfinedState as BundleSpec


import clock.TimeOfDay


import community.PostTypeIdentifier

import components.LazyItemsColumn
import components.PageScaffold
import components.PageSurface

import core.appContext

import dialog.PopupProperties

import androidx.compose.ui.graphics.asImageBitmap
import app.screen.dimen.ScreenScale as Dimens




import java.io.File
import java.util.Objects

import json.JsonSerializer

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import landing.RatingPopupCallback
import landing.RatingPopupContent
import landing.ReferralPopupCallback
import app.ui.composables.PageContentRendererReferralKinds
import landing.onRatingChanged
import landing.onRatingPopupStart
import landing.onReferralPopupShown

import launcher.ResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult

import logging.DebugLog

import main.MainActivityState


import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel

import navigation.rememberNavigationController


import onboarding.AfterLimitReachedPage
import onboarding.AutoTimeDialog
import onboarding.AutoTimeDismiss
import onboarding.AverageScreenTimePage
import onboarding.EasyToStayPage
import onboarding.GiftPage
import onboarding.LauncherResult
import onboarding.LimitAppUsagePage
import onboarding.LimitUsagePage
import onboarding.MainCulpritContent
import onboarding.OccupationPage
import onboarding.OnBoardingFlowState
import onboarding.OnboardingPage
import onboarding.PageBack
import onboarding.PageSelect
import onboarding.PermissionContinue
import onboarding.PermissionListContent
import onboarding.PermissionPage
import onboarding.PermissionPageDone
import onboarding.PremiumOfferPage
import onboarding.PremiumPageAction
import onboarding.SignInPage
import onboarding.SplashScreen
import onboarding.TimeWantToSpendPage
import onboarding.WantTimeSpendPage
import onboarding.WelcomePage

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.postDetailPage.PostDetailActivity
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivityPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.json.JSONObject

import palette.BaseColors


import postdetail.PostDetailExtras

import rating.RatingFlags

import org.syretec.galvebex.R

import review.ReviewBackend


import shared.BackPressHandler


import system.SystemBarsStyle

import timepicker.DayPeriod
import timepicker.NumberPicker
import timepicker.PickerLabel
import timepicker.PickerScrollState
import timepicker.PickerStyle
import timepicker.PickerTime
import timepicker.TimeValueChange
import timepicker.periodToggleModifier


import tracking.AnalyticsProvider
import tracking.AnalyticsUtils
import tracking.LogEventTask

import app.theme.AppTypography as AppFonts
import typography.LocalAppTypography

import units.throwIllegalArgumentException

import util.getResString
import util.showToast


import webpage.FileChooserLauncher
import webpage.WebPageContent

/**
 * Subclasses must supply the load, start, stop and typeface hooks, while isEnabled and refresh
 * have defaults; every shared helper lives in the companion, so callers use it without an
 * instance.
 */
abstract class AppHelpers {

    abstract fun onLoadFailed(id: Int)
    abstract fun start()

    abstract fun stop()
    /**
     * Reports false unless a subclass overrides it.
     */
    open fun isEnabled() = false

    abstract fun onTypefaceLoaded(
        tf: Typeface,
        notifyFontSpan: Boolean
    )
    /**
     * Does nothing by default, so a subclass overrides it only when it has something to reload.
     */
    open fun refresh() = Unit

    companion object {

        /**
         * Resets the landing rating state in three steps: hides the rating popup through the view
         * model, sets the stored forced-rating show count back to 0 and marks
         * RatingFlags.forceRatingShown as true.
         */
        @JvmStatic
        fun resetLandingState(vm: LandingPageViewModel) {
            vm.setRatingPopupVisible(false)
            GalvebexSharedPrefs.FORCE_CUSTOM_RATING_SHOW_COUNT = 0
            RatingFlags.forceRatingShown = true
        }

        /** The friend profile page was opened. */
        fun logClickEvent() = logClickEvent("friendProfile", "landingPage", "open_friend_profile")

        @JvmStatic
        fun logClickEvent(eventName: String, pageName: String, action: String) {
            // The click value joins page and action with an underscore; the no-argument overload
            // gives "landingPage_open_friend_profile", while its eventName "friendProfile" becomes
            // the event type.
            val description = "${pageName}_$action"

            val values = hashMapOf("click" to description)

            // Everything below runs inside one try, so a failure in serialising, in the client or
            // in queuing goes to DebugLog.error() and never reaches the caller.
            try {
                val client = AnalyticsProvider.getInstance()
                // The map goes through JsonSerializer to a JSON string and back into a JSONObject,
                // giving properties of the form {"click": "<page>_<action>"}.
                val properties = JSONObject(JsonSerializer().toJson(values))
                // The timestamp is taken here, on the caller's thread, so the event carries the
                // time of the call and not the time the log thread reaches the task.
                val timeMillis = System.currentTimeMillis()

                // An event is queued only when the name passes the emptiness check and the client
                // reports ready; a blank name is logged with Log.e and dropped, and a client that
                // is not ready drops it with no message here.
                var canLog = false
                if (AnalyticsUtils.isEmptyString(eventName)) {
                    Log.e("v8.j", "Argument eventType cannot be null or blank in logEvent()")
                } else {
                    canLog = client.isReady("logEvent()")
                }

                if (canLog) {
                    // The task receives the result of cloneJSONObject rather than properties
                    // itself.
                    val copy = AnalyticsUtils.cloneJSONObject(properties)
                    client.runOnLogThread(
                        LogEventTask(client, eventName, copy, null, null, null, null, timeMillis)
                    )
                }
            } catch (e: Exception) {
                DebugLog.error()
            }
        }

        /**
         * Reads the Java class held by a KClass; for Int::class this is the primitive int class. A
         * KClass that is not a ClassBasedDeclarationContainer makes the cast throw
         * ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> toJavaClass(kClass: KClass<T>): Class<T> =
            (kClass as ClassBasedDeclarationContainer).jClass as Class<T>

        /**
         * Works like toJavaClass, but a primitive class is swapped for its wrapper, so Int::class
         * gives java.lang.Integer instead of int and the result fits where only reference types
         * are allowed.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> toJavaBoxedClass(kClass: KClass<T>): Class<T> {
            val clazz = (kClass as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes such as String are returned unchanged.
            if (!clazz.isPrimitive) {
                return clazz as Class<T>
            }

            // Primitives are matched by their Java name, one case for each of the eight primitives
            // plus void; any other name falls back to the class as read.
            return when (clazz.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> clazz
            } as Class<T>
        }

        /**
         * Goes the other way, from a Java Class to its KClass through the Kotlin reflection
         * bridge.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> toKClass(clazz: Class<T>): KClass<T> =
            Reflection.getOrCreateKotlinClass(clazz) as KClass<T>

        /**
         * Builds the ExtractedText an input method expects from a Compose TextFieldValue,
         * reporting the full text rather than a changed range.
         */
        fun TextFieldValue.toExtractedText(): ExtractedText {
            val extracted = ExtractedText()
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that text is the whole content,
            // not a partial change running to partialEndOffset.
            extracted.partialStartOffset = -1
            // min and max order the selection even when it was made backwards: a selection from 4
            // back to 1 is reported as start 1, end 4.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Text without a newline is flagged single-line; "ab\ncd" gets flags 0.
            extracted.flags = if ('\n' !in text) {
                ExtractedText.FLAG_SINGLE_LINE
            } else {
                0
            }
            return extracted
        }

        /**
         * Returns true when a post draft may be sent, and false after a toast for the first rule
         * it breaks, so the order of the rules decides which message the user sees.
         */
        fun validatePostInput(
            title: String,
            desc: String,
            toHashSet: HashSet<String>,
            media: File?,
            postTypeIdentifier: PostTypeIdentifier
        ) : Boolean {
            val message = when (postTypeIdentifier) {
                // Image posts need a title of at least 7 characters, at least 3 tags and a media
                // file; desc is not checked. Example: a 10-character title with 2 tags stops at
                // the tag rule, even when media is null.
                PostTypeIdentifier.IMAGE-> when {
                    title.length < 7 -> R.string.title_length_should_be_minium_7
                    toHashSet.size < 3 -> R.string.select_minimum_3_tags
                    media == null -> R.string.please_select_an_image
                    else -> return true
                }
                // Text posts need title and desc of at least 7 characters each and at least 3
                // tags; media is not checked.
                PostTypeIdentifier.TEXT-> when {
                    title.length < 7 -> R.string.title_length_should_be_minium_7
                    desc.length < 7 -> R.string.desc_length_should_be_minium_7
                    toHashSet.size < 3 -> R.string.select_minimum_3_tags
                    else -> return true
                }

                else-> {
                    // Any other post type passes without checks and shows no toast.
                    return true
                }
            }

            // Reached only when a rule picked a message, since every passing branch returns true
            // directly.
            showToast(getResString(message))
            return false
        }

        /**
         * Opens PostDetailActivity for postId, through launcher when one is given so the caller
         * can receive a result, otherwise with a plain startActivity on context.
         */
        fun openPostDetail(context: Context, postId: String, launcher: ResultLauncher?) {
            val intent = Intent(context, PostDetailActivity::class.java)
            val spec: BundleSpec = PostDetailExtras
            // A freshly built Intent has no extras, so a new Bundle is made to receive the id.
            val extras = intent.extras ?: Bundle()
            try {
                // The postId assignment sits between setting the current bundle and clearing it,
                // so the write is aimed at extras; the finally clears it even if the assignment
                // throws.
                spec.setCurrentBundle(extras)
                PostDetailExtras.postId = postId
            } finally {
                spec.setCurrentBundle(null)
            }
            // The filled bundle is attached only after the write is complete.
            intent.replaceExtras(extras)
            if (launcher == null) {
                context.startActivity(intent)
                return
            }
            launcher.launch(intent)
        }

        /**
         * Both overloads convert to Float and pack with the mask 4294967296, which is 1 shl 32 and
         * so sets bit 32 just above the float bits.
         */
        fun packDoubleAsFloatBits(value: Double) = packFloatBits(value.toFloat(), 4294967296L)
        fun packIntBits(value: Int) = packFloatBits(value.toFloat(), 4294967296L)

        @JvmStatic
        fun packFloatBits(value: Float, mask: Long): Long {
            // floatToRawIntBits keeps the exact IEEE 754 bit pattern, NaN payloads included.
            val bits = java.lang.Float.floatToRawIntBits(value)

            // The and with 0xffffffff stops sign extension: -1f has bits 0xBF800000, a negative
            // Int whose toLong would fill the top half with ones. Example: 16f has bits
            // 0x41800000, and with mask 1 shl 32 the result is 0x141800000.
            return (bits.toLong().and(0xffffffff)).or(mask)
        }

        // The unit type sits in bits 32..39; zero there means an unspecified unit.
        fun checkTextUnitSpecified(packed: Long) {
            // A value packed with mask 0 fails here, while one from packDoubleAsFloatBits or
            // packIntBits has bit 32 set and passes.
            if ((packed and 0xff00000000L) == 0L) {
                throwIllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        /**
         * In 12-hour mode, hours 13..23 become 1..11 with PM, hours 1..11 keep their value with
         * AM, and hours 0 and 12 show as 12. Example: 12:30 gives hour 12 PM, and 0:15 gives
         * hour 12 AM. 24-hour mode keeps the hour and sets no period.
         */
        fun toPickerTime(time: TimeOfDay, is24Hour: Boolean): PickerTime {
            time.getHourOfDay()
            DebugLog.debug()
            val hour = if (is24Hour) time.getHourOfDay() else if (time.getHourOfDay() % 12 == 0) 12 else time.getHourOfDay() % 12
            val minute = time.getMinuteOfHour()
            val period = if (is24Hour) null else if (time.getHourOfDay() >= 12) DayPeriod.PM else DayPeriod.AM
            val pickerTime = PickerTime()
            pickerTime.hour = hour
            pickerTime.minute = minute
            pickerTime.period = period
            return pickerTime
        }

        /**
         * Reverses toPickerTime: AM hour 12 becomes 0, PM hour 12 stays 12 and PM 1 becomes 13,
         * while a null period keeps the hour as given; so 12:15 AM goes back to 0:15 and 12:30 PM
         * to 12:30.
         */
        fun toTimeOfDay(pickerTime: PickerTime): TimeOfDay {
            // Only hour, minute, second and millisecond of a fresh TimeOfDay are replaced; any
            // other field keeps what the constructor gave it.
            val now = TimeOfDay()
            val hour = when (pickerTime.period) {
                DayPeriod.AM -> pickerTime.hour % 12
                DayPeriod.PM -> pickerTime.hour % 12 + 12
                else -> pickerTime.hour
            }
            // Seconds and millis are zeroed so the result holds exactly the minute the picker
            // shows.
            return now.withHourOfDay(hour)
                .withMinuteOfHour(pickerTime.minute)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
        }

        /**
         * Shows nothing when show is false; otherwise shows one of four referral offers, picked
         * from the stored open count, inside a popup whose back press and dismiss both go to
         * ReferralPopupCallback with the view model.
         */
        @Composable
        fun ReferralPopup(show: Boolean, landingPageViewModel: LandingPageViewModel) {
            if (!show) {
                return
            }
            GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
            DebugLog.debug()
            // The cast throws ClassCastException when the composition's context is not an
            // Activity.
            val activity = LocalContext.current as Activity
            // The count is read from shared preferences once, on first composition, and is then
            // held in Compose state, which onReferralPopupShown receives.
            val openCount: MutableIntState = remember {
                mutableIntStateOf(GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT)
            }
            // Each entry pairs an image with its headline and description.
            val items = remember {
                listOf(
                    Pair(
                        R.drawable.win_prize,
                        Pair(
                            getResString(R.string.invite_five_friends_and),
                            getResString(R.string.chance_to_win_bluetooth_speaker)
                        )
                    ),
                    Pair(
                        R.drawable.win_real_cash,
                        Pair(
                            getResString(R.string.invite_10_friends_and),
                            getResString(R.string.invite_10_friends_desc)
                        )
                    ),
                    Pair(
                        R.drawable.galvebex_coin_share,
                        Pair(
                            getResString(R.string.invite_1_friend),
                            getResString(R.string.win_100_coin)
                        )
                    ),
                    Pair(
                        R.drawable.invite_friends,
                        Pair(
                            getResString(R.string.invite_friends_to_galvebex),
                            getResString(R.string.check_each_others_screen_time)
                        )
                    )
                )
            }
            // The starting offer cycles with the open count: with 4 entries a count of 6 gives
            // index 2, the coin share offer, and a count of 4 wraps back to index 0.
            val selectedIndex: MutableState<Int> = remember {
                mutableStateOf(openCount.intValue % items.size)
            }
            // Keyed on Unit, so onReferralPopupShown runs once each time the popup enters
            // composition, not on recomposition.
            LaunchedEffect(Unit) {
                onReferralPopupShown(openCount, selectedIndex, items)
            }
            // Both callbacks are remembered per view model, so the same instances survive
            // recomposition and are rebuilt only when a different view model is passed.
            val onBack = remember(landingPageViewModel) {
                ReferralPopupCallback(selectedIndex, landingPageViewModel, 2)
            }
            BackPressHandler(false, onBack)
            val properties = PopupProperties(3)
            val onDismiss = remember(landingPageViewModel) {
                ReferralPopupCallback(selectedIndex, landingPageViewModel, 3)
            }
            android.support.v4.media.session.a.i(onDismiss, properties) {
                PageContentRendererReferralKinds(items, openCount, landingPageViewModel, selectedIndex as MutableState<Any?>, 2).invoke(currentComposer, 0)
            }
        }

        /**
         * Shows the custom rating popup; rating starts at -1 before any star is picked.
         */
        @Composable
        fun RatingPopup(landingPageViewModel: LandingPageViewModel) {
            val context = LocalContext.current
            val rating: MutableIntState = remember { mutableIntStateOf(-1) }
            // Runs onRatingPopupStart once per entry into composition.
            LaunchedEffect(Unit) {
                onRatingPopupStart()
            }
            // Keyed on the rating value, so onRatingChanged runs once for the starting -1 and
            // again after every change, cancelling the run for the previous value.
            LaunchedEffect(rating.intValue) {
                onRatingChanged(rating, landingPageViewModel, context)
            }
            // Back press and dismiss callbacks are remembered per view model, as in the referral
            // popup.
            val onBack = remember(landingPageViewModel) { RatingPopupCallback(landingPageViewModel, 17) }
            BackPressHandler(false, onBack)
            val properties = PopupProperties(3)
            val onDismiss = remember(landingPageViewModel) { RatingPopupCallback(landingPageViewModel, 18) }
            android.support.v4.media.session.a.i(onDismiss, properties) {
                RatingPopupContent(rating, landingPageViewModel)
            }
        }

        /**
         * [ReferralPopup] in the compiled form (composer and changed mask last): the landing's INVITE
         * app-open popup. Under another JVM name: the composable itself compiles to this signature.
         */
        @JvmStatic
        @JvmName("referralPopupCall")
        fun ReferralPopup(show: Boolean, landingPageViewModel: LandingPageViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.runComposable(changed) { ReferralPopup(show, landingPageViewModel) }

        /** [RatingPopup] in the compiled form (composer and changed mask last): the landing's RATING_CUSTOM app-open popup. */
        @JvmStatic
        @JvmName("ratingPopupCall")
        fun RatingPopup(landingPageViewModel: LandingPageViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.runComposable(changed) { RatingPopup(landingPageViewModel) }

        /** TimePicker in the compiled form app.ui.composables.LayoutRenderer calls: [itemHeight] in dp, the composer and its changed flags last. */
        @JvmStatic
        fun TimePickerContent(
            modifier: Modifier, itemHeight: Float, pickerStyle: PickerStyle, scrollState: PickerScrollState, currentTime: TimeOfDay,
            onTimeChanged: (TimeOfDay) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
        ) = composer.runComposable(changed) { TimePicker(modifier, itemHeight.dp, pickerStyle, scrollState, currentTime, onTimeChanged) }

        /**
         * Lets the user pick hour, minute and AM or PM in 12-hour form, holding the selection as a
         * PickerTime from toPickerTime; each change is handed to TimeValueChange or
         * periodToggleModifier together with onTimeChanged.
         */
        @Composable
        fun TimePicker(
            modifier: Modifier,
            itemHeight: Dp,
            pickerStyle: PickerStyle = PickerStyle(),
            scrollState: PickerScrollState,
            currentTime: TimeOfDay,
            onTimeChanged: (TimeOfDay) -> Unit,
        ) {
            // Both states are remembered without keys, so a new currentTime passed after the first
            // composition does not move the picker.
            val selectedTime = remember { mutableStateOf(toPickerTime(currentTime, false)) }
            // isAm is true when the starting period is the first declared DayPeriod entry; the
            // toggles below take their colours from it.
            val isAm = remember {
                mutableStateOf(toPickerTime(currentTime, false).period == DayPeriod.entries.toTypedArray()[0])
            }
            // Hours run 1..12 and minutes 0..59, the ranges toPickerTime produces in 12-hour mode.
            val hours = (1..12).toList()
            val minutes = (0..59).toList()
            Row(
                modifier = modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The hour and minute callbacks share selectedTime and onTimeChanged and differ
                // only in the integer passed to TimeValueChange; being remembered on
                // onTimeChanged, they are rebuilt when a new callback arrives.
                val onHourChange = remember(onTimeChanged) { TimeValueChange(onTimeChanged, selectedTime, 2) }
                val hourLabel = remember { PickerLabel(6) }
                NumberPicker(
                    Modifier.fillMaxHeight(1f).fillMaxWidth(0.3f),
                    hours,
                    selectedTime.value.hour,
                    itemHeight,
                    pickerStyle,
                    scrollState,
                    onHourChange,
                    hourLabel
                )
                val onMinuteChange = remember(onTimeChanged) { TimeValueChange(onTimeChanged, selectedTime, 3) }
                val minuteLabel = remember { PickerLabel(7) }
                // In a Row each unweighted child measures against the width left by earlier
                // children, so this picker takes half of the 70 percent the hour picker leaves,
                // about 35 percent of the row.
                NumberPicker(
                    Modifier.fillMaxHeight(1f).fillMaxWidth(0.5f),
                    minutes,
                    selectedTime.value.minute,
                    itemHeight,
                    pickerStyle,
                    scrollState,
                    onMinuteChange,
                    minuteLabel
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The two toggles stack into one pill: this box rounds only its top corners
                    // and the PM box only its bottom ones, and whichever matches isAm gets
                    // color_01A661 while the other gets color_D9D9D9.
                    Box(
                        modifier = Modifier
                            .background(
                                colorResource(if (isAm.value) R.color.color_01A661 else R.color.color_D9D9D9),
                                RoundedCornerShape(topStart = Dimens.scaledDp(10), topEnd = Dimens.scaledDp(10))
                            )
                            .composed { periodToggleModifier(onTimeChanged, isAm, selectedTime, 0) }
                            .padding(horizontal = Dimens.scaledDp(30).dp, vertical = Dimens.scaledDp(7).dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "AM",
                            style = LocalAppTypography.current.label.copy(
                                color = colorResource(R.color.white),
                                fontSize = Dimens.scaledSp(16).sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.primary.textStyle.fontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    // Mirrors the AM box, coloured when isAm is false and passing 1 instead of 0
                    // to periodToggleModifier.
                    Box(
                        modifier = Modifier
                            .background(
                                colorResource(if (!isAm.value) R.color.color_01A661 else R.color.color_D9D9D9),
                                RoundedCornerShape(bottomEnd = Dimens.scaledDp(10), bottomStart = Dimens.scaledDp(10))
                            )
                            .composed { periodToggleModifier(onTimeChanged, isAm, selectedTime, 1) }
                            .padding(horizontal = Dimens.scaledDp(30).dp, vertical = Dimens.scaledDp(7).dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "PM",
                            style = LocalAppTypography.current.label.copy(
                                color = colorResource(R.color.white),
                                fontSize = Dimens.scaledSp(16).sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.primary.textStyle.fontFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }

        /**
         * Shows a full-screen web page under title, sending both the system back press and the
         * page's own back action to back.
         */
        @Composable
        fun WebViewPage(
            loadUrl: String,
            title: String,
            launcherInstance: FileChooserLauncher,
            back: () -> Unit,
        ) {
            BackPressHandler(false) { back() }
            val activity = LocalContext.current as Activity
            // The loading state starts true and is handed to WebPageContent, which owns any later
            // change.
            val isLoading = remember { mutableStateOf(true) }
            PageSurface(modifier = Modifier.fillMaxSize(), color = BaseColors.surface) {
                WebPageContent(title, back, activity, isLoading, launcherInstance, loadUrl)
            }
        }

        /** A text unit of [value] packed with [mask] (packFloatBits), as the feed texts read it. */
        @JvmStatic
        fun textUnit(value: Float, mask: Long) = packFloatBits(value, mask)

        /** A vertical gap of [size] scaled dp under [modifier] (LandingTexts' VerticalSpacer), in the compiled call form. */
        @JvmStatic
        fun Spacer_20(size: Int, modifier: Modifier, composer: androidx.compose.runtime.Composer) =
            composer.runComposable { app.ui.components.VerticalSpacer(size, modifier) }

        /**
         * A dim full-screen overlay in [color] (a packed colour) while [show] is true, over the stats
         * page (PageContentLambda branch 0); compiled form with the default mask.
         */
        @JvmStatic
        fun dialog(context: Context, show: Boolean?, modifier: Modifier?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
            composer.runComposable(changed) {
                // A null or false show draws nothing; only true draws the box.
                if (show == true) {
                    // A null modifier falls back to the empty Modifier, and the Long is
                    // reinterpreted bit for bit as the packed ULong a Compose Color holds.
                    Box((modifier ?: Modifier).fillMaxSize().background(androidx.compose.ui.graphics.Color(color.toULong())))
                }
            }

        /**
         * The Instagram story option (written from LambdaDispatcherAppKinds kind 17), a row as the find-friends
         * page's share options are (no.AppHelpers.FindFriendOptionRow): its tap sets [state], the page's flag for
         * the first commit's story prompt (no.AppHelpers.InstagramStoryPrompt, in no.InstagramStoryDialog), which
         * says the rest. Compiled form (composer, changed).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ShareInstagramStoryCard(state: MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.runComposable(changed) {
                // Shortcut for app.screen.dimen.scaledDp so the many paddings stay readable.
                val sdp = { value: Int -> app.screen.dimen.scaledDp(value) }
                // Modifier order matters: the first padding is an outer margin outside the rounded
                // background, clickable follows the background so the whole coloured card
                // including its inner padding takes taps, and the last padding only spaces the
                // content.
                Row(
                    Modifier.fillMaxWidth().padding(vertical = sdp(9))
                        .background(colorResource(org.syretec.galvebex.R.color.color_232425), RoundedCornerShape(sdp(10)))
                        .clickable { (state as MutableState<Boolean>).value = true }
                        .padding(start = sdp(15), top = sdp(11), end = sdp(14), bottom = sdp(10)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    components.sizedIcon(0f, org.syretec.galvebex.R.drawable.ic_insta_with_bg)
                    // A Spacer with start padding 13 acts as a fixed gap between the icon and the
                    // text.
                    androidx.compose.foundation.layout.Spacer(Modifier.padding(start = sdp(13)))
                    // The weight of 1 gives the title all the width the icon and arrow leave,
                    // which pushes the arrow to the end of the row.
                    no.OptionText(Modifier.weight(1f), androidx.compose.ui.res.stringResource(org.syretec.galvebex.R.string.post_instagram_story_title), null)
                    no.ForwardArrow()
                }
            }

        /**
         * One stored app limit on the App limit page (PageContentLambda branch 1) in the compiled form:
         * its status card (DetoxStatusContent) fed by the limit's timer job (DetoxListContent draws each limit so);
         * a tap runs [onClick]. [runsToday] says whether the limit runs today (the timer job reads it
         * again each second, so a card shown past midnight follows the new day), [blockTiming] and
         * [blockUntil] are its formatted times, [days] its day digits and [apps] its chosen apps.
         */
        @JvmStatic
        fun appDetoxItem(
            item: org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel,
            title: String,
            blockTiming: String,
            days: String,
            runsToday: Boolean,
            appCount: Int,
            blockUntil: String,
            apps: List<String>,
            emoji: String,
            now: androidx.compose.runtime.MutableLongState,
            state: MutableState<Any?>,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = composer.runComposable(changed) {
            Box(Modifier.fillMaxWidth()) {
                val context = androidx.compose.ui.platform.LocalContext.current
                // All card state is keyed on item, so when the same slot shows a different limit
                // every value resets; runsNow starts from runsToday until the loop's first pass
                // overwrites it.
                val statusText = remember(item) { mutableStateOf("") }
                val blockTimeLeft = remember(item) { mutableStateOf(0L) }
                val liftedToday = remember(item) { mutableStateOf(false) }
                val usageTimeLeft = remember(item) { mutableStateOf(0L) }
                val startingIn = remember(item) { mutableStateOf(0L) }
                val runsNow = remember(item) { mutableStateOf(runsToday) }
                // The timer job runs again each second while the card shows, so its countdowns (the
                // block's time left, the time until the limit starts, an emergency access's seconds)
                // and the use move on; the job's own branch for a time left already counted expects it.
                // Its seconds pass on the IO dispatcher, as the first commit's page countdown (CountdownLoop)
                // waits its own: not on the composition's clock, which the run host moves only with frames.
                LaunchedEffect(item) {
                    // The loop has no exit of its own; it ends when the effect is cancelled, which
                    // happens when item changes or the card leaves composition, with delay as the
                    // main point where cancellation is seen.
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { while (true) {
                        val start = System.currentTimeMillis()
                        // runsNow is recomputed on every pass from runsOn at the current time, so
                        // after the first pass the runsToday argument no longer matters.
                        runsNow.value = app.detox2.AppDetoxUtils.runsOn(item, org.joda.time.DateTime.now().millis)
                        val today = org.joda.time.DateTime(start).withTimeAtStartOfDay()
                        // Looks at the next seven midnights, starting tomorrow, and takes the
                        // first on which the limit runs; today itself is never a candidate.
                        // Example: at 22:30:00 with a limit that runs tomorrow, untilStart is 5400
                        // seconds.
                        val nextStart = (1..7).map { today.plusDays(it).millis }.firstOrNull { app.detox2.AppDetoxUtils.runsOn(item, it) }
                        // With no run day in the next seven, untilStart is 0. The format shows
                        // hours unpadded and minutes and seconds with two digits, so 5400 seconds
                        // becomes "1:30:00" and 90061 becomes "25:01:01".
                        val untilStart = if (nextStart != null) (nextStart - start) / 1000 else 0L
                        // The first commit's FocusSessionCoroutine kind 0 launches this job on the IO dispatcher: it reads the usage statistics.
                        (app.detox.ui.FocusSessionCoroutine(this, runsNow.value, statusText, item, context, blockTimeLeft, liftedToday, usageTimeLeft, startingIn,
                            "%d:%02d:%02d".format(untilStart / 3600, untilStart / 60 % 60, untilStart % 60), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
                        // The job above is invoked directly, not launched, so this delay follows
                        // its work and each pass takes one second plus however long the job ran.
                        kotlinx.coroutines.delay(1000L)
                    } }
                }
                // The card's parameters are filled as shown: searchQuery gets statusText,
                // hasUsageAccess gets liftedToday, appLabel gets blockTiming and sessionLabel gets
                // days, hasOverlayAccess is a fresh false state of this card, and the title trims
                // the joined emoji and title so an empty emoji leaves no leading space.
                DetoxStatusContent(
                    onClickAction = onClick,
                    searchQuery = statusText,
                    hasUsageAccess = liftedToday,
                    hasOverlayAccess = remember { mutableStateOf(false) },
                    isBlockingActive = runsNow.value,
                    blockTimeLeftState = blockTimeLeft,
                    usageTimeState = usageTimeLeft,
                    item = item,
                    startingInMillis = startingIn,
                    blockedApps = apps,
                    headerText = emoji,
                    // The apps' icons at 40dp, as the first commit's usage loader makes them (a one-app limit shows its app's).
                    appIcons = remember(apps) {
                        // 40 dp is converted to pixels once, so every icon bitmap is a square of
                        // that size.
                        val size = Dimens.dpToPx(40).toInt()
                        androidx.compose.runtime.mutableStateListOf<androidx.compose.ui.graphics.ImageBitmap>().apply {
                            // Apps whose icon lookup or bitmap conversion gives null are skipped,
                            // so the icon list can be shorter than apps; it is rebuilt only when
                            // apps changes.
                            apps.forEach { pkg ->
                                app.links.AppUtils.getAppIcon(context, pkg)?.let { app.ui.screens.UiBase.drawableToBitmap(it, size, size) }
                                    ?.let { add(it.asImageBitmap()) }
                            }
                        }
                    },
                    title = "$emoji $title".trim(),
                    sessionLabel = days,
                    blockEndTime = blockUntil,
                    appLabel = blockTiming,
                )
            }
        }

    }
}
