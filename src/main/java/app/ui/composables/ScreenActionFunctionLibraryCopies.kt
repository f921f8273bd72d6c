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
import app.io.BufferedByteSource
import app.io.ByteSource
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
 * (r33-c) ScreenActionFunction's variant 15 and its default branch, split off, lines intact, with
 * the constructor that builds them: a copy of Okio's zip extra-field reading (the extended
 * timestamp and NTFS attribute fields), library internals that nothing constructs.
 */
class ScreenActionFunctionLibraryCopies(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    flags: Int,
    variant: Int,
) : ScreenActionFunctionWaitingKinds(first, second, third, fourth, flags, variant) {

    /**
     * Used for the zip-extra variants: the two refs land in [third] and [fourth], and flags are
     * fixed at 0.
     */
    constructor(first: Any?, second: Any?, third: Ref.ObjectRef<*>, fourth: Ref.ObjectRef<*>, variant: Int) :
        this(first, second, third, fourth, 0, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerOrTag: Any?, changedOrSize: Any?) {
        when (variant) {
            in 0..14 -> super.invoke(composerOrTag, changedOrSize)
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
