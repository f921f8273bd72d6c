/*
 * Draws one of several screens' composables on demand: each instance stores four captured values
 * in the slots first to fourth, plus flags and a variant number, and invoke picks the composable
 * by variant. The three secondary constructors each fix the variant (9, 5 or 2) and move their
 * arguments into slot order, so callers can pass values in the order the target composable wants
 * them. At invoke time each handled branch casts its slots back to typed values and calls its
 * composable with the Composer from composerOrTag and a fixed value from ChangedFlags.update.
 * Variants not handled here go to ScreenActionFunction's own invoke.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import launcher.ResultLauncher
import app.compose.runtime.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.content.ContentData
import app.helpers.AppHelpers
import okio.BufferedSource as BufferedByteSource
import okio.Source as ByteSource
import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import app.ui.common.CommonComposables
import app.ui.detox.AppDetoxComposables
import app.ui.landing.LandingComposables
import app.ui.landing.LandingDialogs
import app.ui.layout.LayoutSpacing
import app.ui.lists.ListComposables
import app.premium.ui.PremiumComposables
import app.ui.prompt.PromptComposables
import app.ui.schedule.ScheduleComposables
import app.ui.usage.AppUsageComposables
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import ui.scroll.ScrollComposables
import androidx.compose.foundation.ScrollState

/**
 * (r33-c) ScreenActionFunction's variants 0, 2-5 and 7-13, split off, lines intact, with the
 * constructors that build variants 9, 5 and 2: each re-invokes a composable that no file declares.
 * Variants 1, 6 and 14 are ScreenActionFunction's own.
 */
open class ScreenActionFunctionWaitingKinds(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    flags: Int,
    variant: Int,
) : ScreenActionFunction(first, second, third, fourth, flags, variant) {

    /**
     * Always builds variant 9; arguments arrive as second, fourth, third, first and are put back
     * in slot order.
     */
    constructor(second: String, fourth: Modifier, third: Modifier, first: Function0<*>, flags: Int) :
        this(first, second, third, fourth, flags, 9)

    /**
     * Always builds variant 5; arguments arrive as first, fourth, second, third.
     */
    constructor(first: Function0<*>, fourth: Modifier, second: ScrollState, third: LayoutSpacing, flags: Int) :
        this(first, second, third, fourth, flags, 5)

    /**
     * Always builds variant 2; arguments arrive as third, fourth, first, second.
     */
    constructor(third: ContentData, fourth: MutableState<*>, first: Function0<*>, second: Function0<*>, flags: Int) :
        this(first, second, third, fourth, flags, 2)

    /**
     * Each cast is unchecked, so a slot holding the wrong type throws ClassCastException only when
     * that variant runs, not when the object is built; every handled variant also needs
     * composerOrTag to be a Composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerOrTag: Any?, changedOrSize: Any?) {
        // Variants 1, 6, 14 and any other number not listed fall to the else branch and reach the
        // parent's invoke with both arguments unchanged.
        when (variant) {
            // Variant 0 keeps slot order: the three actions from first to third, then the modifier
            // from fourth.
            0 -> {
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                val thirdAction = third as () -> Unit
                val modifier = fourth as Modifier
                val composer = composerOrTag as Composer
                CommonComposables.TripleActionContent(firstAction, secondAction, thirdAction, modifier, composer, ChangedFlags.update(7))
            }
            // Variant 2 comes from the third constructor, and the casts read the slots back in
            // that constructor's parameter order. For example, constructor(content, state, a, b)
            // stores a in first, b in second, content in third and state in fourth, and this
            // branch hands them on as content, state, a, b.
            2 -> {
                val content = third as ContentData
                val state = fourth as MutableState<Any?>
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                val composer = composerOrTag as Composer
                AppHelpers.ContentWithActions(content, state, firstAction, secondAction, composer, ChangedFlags.update(49))
            }
            // The landing view model sits in the second slot, between the first state and the
            // other two states, and keeps that position in the call.
            3 -> {
                val firstState = first as MutableState<Any?>
                val landingViewModel = second as LandingPageViewModel
                val secondState = third as MutableState<Any?>
                val thirdState = fourth as MutableState<Any?>
                val composer = composerOrTag as Composer
                LandingDialogs.StateDialog(firstState, landingViewModel, secondState, thirdState, composer, ChangedFlags.update(3079))
            }
            // Passes the four slots to the call in slot order, followed by the composer.
            4 -> {
                val coinViewModel = first as CoinFeatureViewModel
                val text = second as String
                val context = third as Context
                val items = fourth as SnapshotStateList<*>
                val composer = composerOrTag as Composer
                android.support.v4.media.session.a.o(coinViewModel, text, context, items, composer, ChangedFlags.update(3073))
            }
            // Variant 5 comes from the second constructor. The call takes the action, modifier,
            // scroll state and spacing in that constructor's order: first, fourth, second, third.
            5 -> {
                val action = first as () -> Unit
                val modifier = fourth as Modifier
                val scrollState = second as ScrollState
                val spacing = third as LayoutSpacing
                val composer = composerOrTag as Composer
                ScrollComposables.ScrollableContent(action, modifier, scrollState, spacing, composer, ChangedFlags.update(1))
            }
            // The third slot must hold a CoroutineScope; all four slots go to the call in slot
            // order.
            7 -> {
                val navController = first as NavController
                val scheduleViewModel = second as SchedulePageViewModel
                val callback = third as CoroutineScope
                val landingViewModel = fourth as LandingPageViewModel
                val composer = composerOrTag as Composer
                ScheduleComposables.ScheduleContent(navController, scheduleViewModel, callback, landingViewModel, composer, ChangedFlags.update(1))
            }
            // The action stored in first is passed last, after title, message and launcher from
            // the second to fourth slots.
            8 -> {
                val title = second as String
                val message = third as String
                val launcher = fourth as ResultLauncher
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                PromptComposables.LauncherPrompt(title, message, launcher, action, composer, ChangedFlags.update(1))
            }
            // Variant 9 comes from the first constructor. For example, constructor(title, outer,
            // inner, action) stores action in first, title in second, inner in third and outer in
            // fourth. This branch hands them back as title, outer, inner, action, so the fourth
            // slot comes before the third.
            9 -> {
                val title = second as String
                val outerModifier = fourth as Modifier
                val innerModifier = third as Modifier
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                CommonComposables.TitledContent(title, outerModifier, innerModifier, action, composer, ChangedFlags.update(49))
            }
            // All four slots go to the call in slot order: the usage entry, the selected-app list,
            // the app list, then the landing view model.
            10 -> {
                val usageInfo = first as AppUsageInfo
                val selectedApps = second as SnapshotStateList<*>
                val apps = third as List<*>
                val landingViewModel = fourth as LandingPageViewModel
                val composer = composerOrTag as Composer
                AppUsageComposables.AppUsageItem(usageInfo, selectedApps, apps, landingViewModel, composer, ChangedFlags.update(49))
            }
            // The second slot must be a SnackbarHostState and the fourth a CoroutineScope; both go
            // to the call in slot order.
            11 -> {
                val detoxViewModel = first as AppDetoxViewModel
                val sheetState = second as SnackbarHostState
                val landingViewModel = third as LandingPageViewModel
                val callback = fourth as CoroutineScope
                val composer = composerOrTag as Composer
                AppDetoxComposables.AppDetoxContent(detoxViewModel, sheetState, landingViewModel, callback, composer, ChangedFlags.update(49))
            }
            // The fourth slot must be a one-argument function; the cast is unchecked, so a
            // function of another arity fails only when it is called.
            12 -> {
                val premiumViewModel = first as PremiumPageViewModel
                val state = second as MutableState<Any?>
                val plans = third as PlansVisibleByRemoteConfig
                val onSelect = fourth as (Any?) -> Unit
                val composer = composerOrTag as Composer
                PremiumComposables.PlansContent(premiumViewModel, state, plans, onSelect, composer, ChangedFlags.update(3463))
            }
            // The three lists come from the second to fourth slots, and the action from first goes
            // last.
            13 -> {
                val firstList = second as List<*>
                val secondList = third as List<*>
                val thirdList = fourth as List<*>
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                ListComposables.ListsContent(firstList, secondList, thirdList, action, composer, ChangedFlags.update(1))
            }
            else -> super.invoke(composerOrTag, changedOrSize)
        }
    }
}
