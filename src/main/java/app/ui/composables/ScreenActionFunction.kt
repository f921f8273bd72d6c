package app.ui.composables

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import launcher.ResultLauncher
import app.compose.runtime.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier as Modifier2
import app.content.ContentData
import app.helpers.AppHelpers
import app.io.BufferedByteSource
import app.io.ByteSource
import app.nav.BottomSheetState
import androidx.navigation.NavController
import app.ui.actions.ActionCallback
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
import ui.scroll.ScrollState

/**
 * Two-argument function whose behaviour is chosen by [variant]: most variants
 * re-invoke a composable with the captured values, the last two read zip extra fields.
 */
class ScreenActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    flags: Int,
    val variant: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The Function0 comes last in this argument list but is stored as [first]; the other values
     * keep their slots.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Function0<*>, flags: Int, variant: Int) :
        this(first, second, third, fourth, flags, variant)

    /**
     * Used for the zip-extra variants: the two refs land in [third] and [fourth], and flags are
     * fixed at 0.
     */
    constructor(first: Any?, second: Any?, third: Ref.ObjectRef<*>, fourth: Ref.ObjectRef<*>, variant: Int) :
        this(first, second, third, fourth, 0, variant)

    /**
     * Always builds variant 9; arguments arrive as second, fourth, third, first and are put back
     * in slot order.
     */
    constructor(second: String, fourth: Modifier2, third: Modifier2, first: Function0<*>, flags: Int) :
        this(first, second, third, fourth, flags, 9)

    /**
     * Always builds variant 5; arguments arrive as first, fourth, second, third.
     */
    constructor(first: Function0<*>, fourth: Modifier2, second: ScrollState, third: LayoutSpacing, flags: Int) :
        this(first, second, third, fourth, flags, 5)

    /**
     * Always builds variant 2; arguments arrive as third, fourth, first, second.
     */
    constructor(third: ContentData, fourth: MutableState<*>, first: Function0<*>, second: Function0<*>, flags: Int) :
        this(first, second, third, fourth, flags, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerOrTag: Any?, changedOrSize: Any?) {
        when (variant) {
            // Each branch passes its own constant to ChangedFlags.update; keep it paired with its
            // call when moving or copying branches.
            0 -> {
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                val thirdAction = third as () -> Unit
                val modifier = fourth as Modifier2
                val composer = composerOrTag as Composer
                CommonComposables.TripleActionContent(firstAction, secondAction, thirdAction, modifier, composer, ChangedFlags.update(7))
            }
            1 -> {
                val landingViewModel = first as LandingPageViewModel
                val focusViewModel = second as FocusSessionViewModel
                val sheetState = third as BottomSheetState
                val callback = fourth as ActionCallback
                val composer = composerOrTag as Composer
                LandingComposables.FocusSessionSection(landingViewModel, focusViewModel, sheetState, callback, composer, ChangedFlags.update(385))
            }
            2 -> {
                val content = third as ContentData
                val state = fourth as MutableState<Any?>
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                val composer = composerOrTag as Composer
                AppHelpers.ContentWithActions(content, state, firstAction, secondAction, composer, ChangedFlags.update(49))
            }
            3 -> {
                val firstState = first as MutableState<Any?>
                val landingViewModel = second as LandingPageViewModel
                val secondState = third as MutableState<Any?>
                val thirdState = fourth as MutableState<Any?>
                val composer = composerOrTag as Composer
                LandingDialogs.StateDialog(firstState, landingViewModel, secondState, thirdState, composer, ChangedFlags.update(3079))
            }
            4 -> {
                val coinViewModel = first as CoinFeatureViewModel
                val text = second as String
                val context = third as Context
                val items = fourth as SnapshotStateList<*>
                val composer = composerOrTag as Composer
                android.support.v4.media.session.a.o(coinViewModel, text, context, items, composer, ChangedFlags.update(3073))
            }
            5 -> {
                val action = first as () -> Unit
                val modifier = fourth as Modifier2
                val scrollState = second as ScrollState
                val spacing = third as LayoutSpacing
                val composer = composerOrTag as Composer
                ScrollComposables.ScrollableContent(action, modifier, scrollState, spacing, composer, ChangedFlags.update(1))
            }
            6 -> {
                val contact = first as DisplayContactData
                val selectedContacts = second as SnapshotStateList<*>
                val inviteViewModel = third as InviteFriendViewModel
                val context = fourth as Context
                val composer = composerOrTag as Composer
                LandingComposables.ContactItemRow(contact, selectedContacts, inviteViewModel, context, composer, ChangedFlags.update(49))
            }
            7 -> {
                val navController = first as NavController
                val scheduleViewModel = second as SchedulePageViewModel
                val callback = third as ActionCallback
                val landingViewModel = fourth as LandingPageViewModel
                val composer = composerOrTag as Composer
                ScheduleComposables.ScheduleContent(navController, scheduleViewModel, callback, landingViewModel, composer, ChangedFlags.update(1))
            }
            8 -> {
                val title = second as String
                val message = third as String
                val launcher = fourth as ResultLauncher
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                PromptComposables.LauncherPrompt(title, message, launcher, action, composer, ChangedFlags.update(1))
            }
            9 -> {
                val title = second as String
                val outerModifier = fourth as Modifier2
                val innerModifier = third as Modifier2
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                CommonComposables.TitledContent(title, outerModifier, innerModifier, action, composer, ChangedFlags.update(49))
            }
            10 -> {
                val usageInfo = first as AppUsageInfo
                val selectedApps = second as SnapshotStateList<*>
                val apps = third as List<*>
                val landingViewModel = fourth as LandingPageViewModel
                val composer = composerOrTag as Composer
                AppUsageComposables.AppUsageItem(usageInfo, selectedApps, apps, landingViewModel, composer, ChangedFlags.update(49))
            }
            11 -> {
                val detoxViewModel = first as AppDetoxViewModel
                val sheetState = second as BottomSheetState
                val landingViewModel = third as LandingPageViewModel
                val callback = fourth as ActionCallback
                val composer = composerOrTag as Composer
                AppDetoxComposables.AppDetoxContent(detoxViewModel, sheetState, landingViewModel, callback, composer, ChangedFlags.update(49))
            }
            12 -> {
                val premiumViewModel = first as PremiumPageViewModel
                val state = second as MutableState<Any?>
                val plans = third as PlansVisibleByRemoteConfig
                val onSelect = fourth as (Any?) -> Unit
                val composer = composerOrTag as Composer
                PremiumComposables.PlansContent(premiumViewModel, state, plans, onSelect, composer, ChangedFlags.update(3463))
            }
            13 -> {
                val firstList = second as List<*>
                val secondList = third as List<*>
                val thirdList = fourth as List<*>
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                ListComposables.ListsContent(firstList, secondList, thirdList, action, composer, ChangedFlags.update(1))
            }
            14 -> {
                val state = second as MutableState<Any?>
                val title = third as String
                val message = fourth as String
                val action = first as () -> Unit
                val composer = composerOrTag as Composer
                ListComposables.TextDialog(state, title, message, action, composer, ChangedFlags.update(3079))
            }
            15 -> {
                val source = first as ByteSource
                val firstTimestamp = second as Ref.ObjectRef<Any?>
                val secondTimestamp = third as Ref.ObjectRef<Any?>
                val thirdTimestamp = fourth as Ref.ObjectRef<Any?>
                val tag = composerOrTag as Int
                // Both arguments arrive boxed: the tag must be an Int and the size a Long, or
                // these casts throw. Tags other than the one checked below leave [source] unread.
                val size = changedOrSize as Long
                // Extended timestamp extra field: a flag byte followed by one 4-byte value per set flag
                if (tag == 21589) {
                    // Counts the flag byte plus 4 bytes per set flag. With all three bits set it
                    // reaches 1 + 4 + 4 + 4 = 13.
                    var required = 1L
                    // This check runs before the flag byte is read, so an empty field throws
                    // without touching [source].
                    if (size < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Only the low three bits are tested; higher bits are ignored and add nothing
                    // to the length. Sign extension from toInt does not change these masks.
                    val flagByte = source.readByte().toInt()
                    val hasFirst = (flagByte and 1) == 1
                    val hasSecond = (flagByte and 2) == 2
                    val hasThird = (flagByte and 4) == 4
                    if (hasFirst) {
                        // Equals 1 + 4, because this is the first value counted.
                        required = 5L
                    }
                    if (hasSecond) {
                        required += 4L
                    }
                    // Every length check finishes before any value is read, so a short field
                    // throws after consuming only the flag byte. With flag bits 1 and 4 set,
                    // required is 5 + 4 = 9.
                    if (size < (if (hasThird) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Values are read in bit order 1, 2, 4; changing this order would assign them
                    // to the wrong refs.
                    if (hasFirst) {
                        firstTimestamp.element = source.readIntLe()
                    }
                    if (hasSecond) {
                        secondTimestamp.element = source.readIntLe()
                    }
                    if (hasThird) {
                        thirdTimestamp.element = source.readIntLe()
                    }
                }
            }
            else -> {
                val firstTimestamp = first as Ref.ObjectRef<Any?>
                val source = second as BufferedByteSource
                val secondTimestamp = third as Ref.ObjectRef<Any?>
                val thirdTimestamp = fourth as Ref.ObjectRef<Any?>
                val tag = composerOrTag as Int
                val size = changedOrSize as Long
                // NTFS extra attribute 0x0001 holds three 8-byte values
                if (tag == 1) {
                    // A non-null first ref means this attribute was already seen. The refs must
                    // start out null for this check to hold.
                    if (firstTimestamp.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // 24 = three 8-byte little-endian values. Any other size is rejected instead
                    // of being partly read.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    firstTimestamp.element = source.readLongLe()
                    secondTimestamp.element = source.readLongLe()
                    thirdTimestamp.element = source.readLongLe()
                }
            }
        }
    }
}
