package app.detox2

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import app.dialogs.ConfirmationType
import app.mapping.requireBuddyAuth
import app.ui.components2.getCurrentUser
import app.usage.monitor.UsageStatsRepository
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The rules of an app limit (AppDetoxItemModel): on the days it runs, the chosen apps may be used
 * for blockTiming a day; what was used before the limit was set that day does not count. Once the
 * use reaches the limit the apps are blocked for blockUntil (never past the end of the day); a
 * limit lifted for today (removeLimitForTodayTime today) blocks nothing until tomorrow.
 */
object AppDetoxUtils {
    /** The same object, as the block service reaches it. */
    @JvmField
    val instance = this

    /** Reads the apps' foreground time today so far (the device's usage events by default). */
    @JvmField
    var usageToday: (packages: List<String>, now: Long) -> Long = ::usageFromStats

    /** The apps of [item], one package name each. */
    fun packagesOf(item: AppDetoxItemModel): List<String> =
        item.selectedApps.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The use of the limited apps today that counts toward the limit. */
    @JvmStatic
    fun calculateExtraUsage(item: AppDetoxItemModel, now: Long = DateTime.now().millis): Long {
        val used = usageToday(packagesOf(item), now)
        val setToday = item.blockingDateTime != 0L && sameDay(item.blockingDateTime, now)
        return (used - if (setToday) item.usageBeforeToday else 0L).coerceAtLeast(0L)
    }

    /** The use of the limited apps today, as the limit's card shows it beside "Usage" (DetoxStatusContent). */
    @JvmStatic
    fun calculateUsageTime(item: AppDetoxItemModel, now: Long = DateTime.now().millis): Long =
        calculateExtraUsage(item, now)

    /** Whether the limit runs on the day of [now] (its days are digits, Monday 1 to Sunday 7). */
    fun runsOn(item: AppDetoxItemModel, now: Long): Boolean =
        DateTime(now).dayOfWeek.toString() in item.daysOfWeek.toString().map { it.toString() }

    /** Whether the limit was lifted for the day of [now]. */
    fun liftedToday(item: AppDetoxItemModel, now: Long): Boolean =
        item.removeLimitForTodayTime != 0L && sameDay(item.removeLimitForTodayTime, now)

    /**
     * The limits that run today and are not lifted, each with whether it blocks now and the use
     * left today (the block service's pass blocks the app once its time in front passes that). A
     * limit whose use reached blockTiming starts its block here: it is stored with blockingEndTime
     * blockUntil from now (capped at the end of the day) and blocks until then; after that block
     * the use counts afresh. The blocking limits come first, then the least use left: the block
     * service takes the first limit that lists an app (and, while the app is in front, blocks it
     * once its time there passes that limit's use left), so a looser limit must not hide another's.
     */
    suspend fun processActiveSessions(now: Long = DateTime.now().millis): List<Pair<AppDetoxItemModel, Pair<Boolean, Long>>> {
        val database = GalvebexDatabaseProvider.getInstance()
        val items = database.appDetoxDao().observeAppDetoxData().first()
        return items.filter { runsOn(it, now) && !liftedToday(it, now) }.map { stored ->
            var item = stored
            val used = calculateExtraUsage(item, now)
            if (item.blockingEndTime in 1 until now && sameDay(item.blockingEndTime, now)) {
                // The block is over: the use so far no longer counts.
                item = item.copy(blockingEndTime = 0L, blockingDateTime = now, usageBeforeToday = usageToday(packagesOf(item), now))
                database.journalDao().insertInTransaction(item)
            } else if (item.blockingEndTime < now && item.blockTiming > 0 && used >= item.blockTiming) {
                val endOfDay = DateTime(now).plusDays(1).withTimeAtStartOfDay().millis - 1
                item = item.copy(blockingStartTime = now, blockingEndTime = minOf(now + item.blockUntil, endOfDay))
                database.journalDao().insertInTransaction(item)
            } else if (item.blockingEndTime in 1 until now) {
                // A block over since an earlier day (one cut at midnight) leaves no end time either:
                // the block window reads a set one as the running block's end.
                item = item.copy(blockingEndTime = 0L)
                database.journalDao().insertInTransaction(item)
            }
            val blocked = item.blockingEndTime >= now
            if (blocked) GalvebexSharedPrefs.APP_DETOX_SESSION_ACTIVE_LIST.add(item.appDetoxName)
            else GalvebexSharedPrefs.APP_DETOX_SESSION_ACTIVE_LIST.remove(item.appDetoxName)
            item to (blocked to (item.blockTiming - calculateExtraUsage(item, now)).coerceAtLeast(0L))
        }.sortedWith(compareByDescending<Pair<AppDetoxItemModel, Pair<Boolean, Long>>> { it.second.first }.thenBy { it.second.second })
    }

    /** The limits that run today, as the block service loads them (processActiveSessions). */
    suspend fun loadAppDetoxItems(): List<Pair<AppDetoxItemModel, Pair<Boolean, Long>>> = processActiveSessions()

    /** The use of the limited apps today that counts toward the limit (the block service's names). */
    fun getUsedTime(item: AppDetoxItemModel): Long = calculateExtraUsage(item)

    fun getTotalUsedTime(item: AppDetoxItemModel): Long = calculateExtraUsage(item)

    /** A length of time as "1h 05m", "12m 30s" or "45s". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0L) / 1000
        val hours = seconds / 3600
        val minutes = seconds / 60 % 60
        return when {
            hours > 0 -> "%dh %02dm".format(hours, minutes)
            minutes > 0 -> "%dm %02ds".format(minutes, seconds % 60)
            else -> "%ds".format(seconds)
        }
    }

    /**
     * Saves an app limit: [appLimitInMillis] of use a day for [apps] on [days] (0 Monday .. 6
     * Sunday), then a block of [afterLimitInMillis]. An edit keeps the edited limit's id. The use
     * of today so far is recorded, so only later use counts toward today's limit. The limit is
     * stored on the IO dispatcher, then the block service reads the limits again (as after a
     * delete); [onDone] runs once that is started. A saved edit lets go of the
     * edited limit, as the first commit's detox sheet back does (check_key): the App limit page's
     * form follows it and would keep the limit as it was before this save, which its Save would
     * write back.
     */
    @JvmStatic
    fun setupAppDetox(
        context: Context,
        emoji: String,
        viewModel: MavericksViewModel<*>,
        name: TextFieldValue,
        appLimitInMillis: Long,
        afterLimitInMillis: Long,
        days: List<Int>,
        apps: List<AppUsageInfo>,
        isEdit: Boolean,
        editedItem: AppDetoxItemModel?,
        existingItems: List<AppDetoxItemModel>?,
        landingPageViewModel: Any?,
        fromOnboarding: Boolean,
        onDone: () -> Unit,
    ) {
        val now = DateTime.now().millis
        val packages = apps.map { it.packageName.trim() }.filter { it.isNotEmpty() }
        val id = editedItem?._id?.takeIf { isEdit }
            ?: "${getCurrentUser()?.uid ?: ""}_appdetox_session_$now"
        val item = AppDetoxItemModel(
            appDetoxName = name.text.trim(),
            appDetoxEmoji = emoji,
            blockTiming = appLimitInMillis,
            blockUntil = afterLimitInMillis,
            daysOfWeek = days.map { it + 1 }.sorted().joinToString("").toLongOrNull() ?: 0L,
            selectedApps = packages.joinToString(", "),
            usageBeforeToday = usageToday(packages, now),
            blockingDateTime = now,
            _id = id,
        )
        CoroutineScope(Dispatchers.IO).launch {
            GalvebexDatabaseProvider.getInstance().journalDao().insertInTransaction(item)
            org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService.refreshBlockingState()
        }
        if (isEdit) (viewModel as? AppDetoxViewModel)?.check_key()
        onDone()
    }

    /**
     * setupAppDetox under the name the app-limit page calls it. An edit is saved only once the
     * strict-mode buddy confirms it (EDIT_APP_DETOX, as the first commit's saveAppDetoxSession asks).
     */
    @JvmStatic
    fun validateAndSaveSession(
        context: Context,
        emoji: String,
        viewModel: MavericksViewModel<*>,
        name: TextFieldValue,
        appLimitInMillis: Long,
        afterLimitInMillis: Long,
        days: List<Int>,
        apps: List<AppUsageInfo>,
        isEdit: Boolean,
        editedItem: AppDetoxItemModel?,
        existingItems: List<AppDetoxItemModel>?,
        landingPageViewModel: Any?,
        fromOnboarding: Boolean,
        onDone: () -> Unit,
    ) {
        val save = { setupAppDetox(context, emoji, viewModel, name, appLimitInMillis, afterLimitInMillis, days, apps, isEdit, editedItem, existingItems, landingPageViewModel, fromOnboarding, onDone) }
        if (isEdit) requireBuddyAuth(context, ConfirmationType.EDIT_APP_DETOX, success = save) else save()
    }

    /** Keeps the list of blocking limits in step with [item]: a [removed] one no longer blocks. */
    @JvmStatic
    fun updateSession(item: AppDetoxItemModel, removed: Boolean, kind: Int) {
        if (removed) GalvebexSharedPrefs.APP_DETOX_SESSION_ACTIVE_LIST.remove(item.appDetoxName)
    }

    private fun sameDay(a: Long, b: Long): Boolean =
        DateTime(a).withTimeAtStartOfDay() == DateTime(b).withTimeAtStartOfDay()

    /** From the usage events since midnight, as the first commit's saveAppDetoxSession counts today's use. */
    private fun usageFromStats(packages: List<String>, now: Long): Long =
        UsageStatsRepository.collectUsageInfo(0, DateTime(now).withTimeAtStartOfDay().millis, now)
            .filter { it.packageName in packages }.sumOf { it.timeInForeground }
}

/** A limit that runs on today's weekday (the block service's notification shows only such a limit). */
val AppDetoxItemModel.isSupportedModel: Boolean
    get() = AppDetoxUtils.runsOn(this, DateTime.now().millis)
