/*
 * Holds many single-argument bodies, and each one casts p1 to the type it needs before doing its
 * work. Some bodies read a field of screen state or narrow a coroutine context element. Others
 * build a timed angle sequence, play an animation, run SQLite queries that count or load rows of
 * app_detox_data and app_block_count_table, check network connectivity and show an error, or
 * restore a LazyListState from a saved list. Several bodies only perform the cast and return Unit.
 * Indices 14 to 18, and any index without a branch, throw the result of u.c0_2.k(p1). An argument
 * of the wrong type makes the body's cast throw.
 */
package app.lambdas

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.appusage.FocusSessionState
import app.compose.util.startMessageFlow
import app.items.NamedItem
import logging.LoggerHolder as Logger
import app.ui.toast.ToastHelper.showResourceDialog
import app.referral.ThemeTokens
import app.resources.StringResources
import services.ServiceRegistry
import com.airbnb.lottie.LottieAnimationView
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import settingspage.SettingPageState
import kotlin.coroutines.CoroutineContext

/**
 * Single-argument lambda bodies merged into one class; [caseIndex] selects the body to run.
 */
class DispatchingFunction1(
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Sets caseIndex to 28; neither argument is stored.
     */
    constructor(index: Int, source: g0.m_2) : this(28)

    /**
     * Sets caseIndex to 29; the target argument is not stored.
     */
    constructor(target: p3.e_2) : this(29)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 1 are identical and return the flag unchanged.
            0 -> {
                val c = p1 as FocusSessionState
                return c.isGroupFocusSessionRunning
            }
            1 -> {
                val c = p1 as FocusSessionState
                return c.isGroupFocusSessionRunning
            }
            2 -> {
                // The shift keeps only the upper half of the 64-bit value: 0x000000C8_00000064 shr
                // 32 is 200 (0xC8), and toInt keeps that value exactly; the second call always
                // passes 0f.
                val scope = p1 as r2.m0_2
                // Upper 32 bits of the packed size hold the width
                scope.c(d1.c_2.b, (scope.b().l() shr 32).toInt())
                scope.c(d1.c_2.a, 0f)
                return Unit
            }
            3 -> {
                val h = p1 as x.h0_2
                // The calls pair angles with time points that end at 6000, the value set on this
                // line. Each quarter turn (90, 180, 270, 360) rises over 300 units and then holds
                // for 1200: 0 to 300, then held to 1500, then 1500 to 1800, and so on up to 4800
                // and 6000.
                h.a = 6000
                h.a(90f, 300).b = f1.f_2.b
                h.a(90f, 1500)
                h.a(180f, 1800)
                h.a(180f, 3000)
                h.a(270f, 3300)
                h.a(270f, 4500)
                h.a(360f, 4800)
                h.a(360f, 6000)
                return Unit
            }
            4 -> {
                val scope = p1 as z2.k_2
                z2.u_2.l.a(scope, true)
                return Unit
            }
            5 -> {
                // Only the cast runs, so null is accepted and a value of any other type throws;
                // the branch returns Unit.
                val node = p1 as c3.n0_2?
                return Unit
            }
            6 -> {
                // as? yields null both for a null element and for an element of another type, so
                // the result is either the narrowed element or null. Case 7 does the same with
                // di.c1_2.
                val element = p1 as CoroutineContext.Element?
                return element as? di.x_2
            }
            7 -> {
                val element = p1 as CoroutineContext.Element?
                return element as? di.c1_2
            }
            8 -> {
                // If step() returns false the result is 0. Otherwise the single COUNT column is
                // read as a Long and narrowed with toInt, which keeps only the low 32 bits for
                // counts above Int.MAX_VALUE. The finally block closes the statement even when
                // reading throws.
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT COUNT(`key`) FROM app_block_count_table"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _result = if (_stmt.step()) {
  val _tmp: Int = _stmt.getLong(0).toInt()
  _tmp
} else {
  0
}
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                val lottie = p1 as LottieAnimationView
                lottie.playAnimation()
                return Unit
            }
            10 -> {
                val lazyColumnScope = p1 as LazyListScope
                // The seven calls run in this fixed order, from primary to outline, so reordering
                // them changes the order in which their effects reach the scope.
                lazyColumnScope.startMessageFlow(ThemeTokens.primary)
                lazyColumnScope.startMessageFlow(ThemeTokens.secondary)
                lazyColumnScope.startMessageFlow(ThemeTokens.tertiary)
                lazyColumnScope.startMessageFlow(ThemeTokens.surface)
                lazyColumnScope.startMessageFlow(ThemeTokens.background)
                lazyColumnScope.startMessageFlow(ThemeTokens.error)
                lazyColumnScope.startMessageFlow(ThemeTokens.outline)
                return Unit
            }
            11 -> {
                val state = p1 as SettingPageState
                return state.inviteCount
            }
            12 -> {
                // Like cases 12, 19, 26 and 28, this only performs a nullable cast and returns
                // Unit, so null passes and a value of another type throws.
                val p1 = p1 as p2.a1_2?
                return Unit
            }
            13 -> {
                val p1 = p1 as p2.a1_2?
                return Unit
            }
            // Indices 14 to 18 have no body of their own and throw in the same way as an index
            // without a branch.
            14 -> throw u.c0_2.k(p1)
            15 -> throw u.c0_2.k(p1)
            16 -> throw u.c0_2.k(p1)
            17 -> throw u.c0_2.k(p1)
            18 -> throw u.c0_2.k(p1)
            19 -> {
                val p1 = p1 as p2.a1_2?
                return Unit
            }
            20 -> {
                val _connection = p1 as SQLiteConnection
                // Counts only rows with a non-NULL appDetoxName.
                val _sql = "SELECT COUNT(`appDetoxName`) FROM app_detox_data"
                // This follows the same pattern as case 8: with no row the result is 0, and the
                // statement is closed in finally.
                val _stmt = _connection.prepare(_sql)
                try {
                    val _result = if (_stmt.step()) {
  val _tmp: Int = _stmt.getLong(0).toInt()
  _tmp
} else {
  0
}
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            21 -> {
val _connection = p1 as SQLiteConnection
val _sql = "SELECT * FROM app_detox_data"
val _stmt = _connection.prepare(_sql)
try {
  // Column positions are resolved by name once, before any row is read, so the mapping does not
  // depend on the column order of SELECT *. A missing column throws before the list is created,
  // and the finally block still closes the statement.
  val _columnIndexOfAppDetoxName: Int = getColumnIndexOrThrow(_stmt, "appDetoxName")
  val _columnIndexOfAppDetoxEmoji: Int = getColumnIndexOrThrow(_stmt, "appDetoxEmoji")
  val _columnIndexOfBlockTiming: Int = getColumnIndexOrThrow(_stmt, "blockTiming")
  val _columnIndexOfBlockUntil: Int = getColumnIndexOrThrow(_stmt, "blockUntil")
  val _columnIndexOfDaysOfWeek: Int = getColumnIndexOrThrow(_stmt, "daysOfWeek")
  val _columnIndexOfSelectedApps: Int = getColumnIndexOrThrow(_stmt, "selectedApps")
  val _columnIndexOfSelectedWebsite: Int = getColumnIndexOrThrow(_stmt, "selectedWebsite")
  val _columnIndexOfSelectedKeywords: Int = getColumnIndexOrThrow(_stmt, "selectedKeywords")
  val _columnIndexOfUsageTime: Int = getColumnIndexOrThrow(_stmt, "usageTime")
  val _columnIndexOfBlockingEndTime: Int = getColumnIndexOrThrow(_stmt, "blockingEndTime")
  val _columnIndexOfBlockingDateTime: Int = getColumnIndexOrThrow(_stmt, "blockingDateTime")
  val _columnIndexOfUsageBeforeToday: Int = getColumnIndexOrThrow(_stmt, "usageBeforeToday")
  val _columnIndexOfBlockingStartTime: Int = getColumnIndexOrThrow(_stmt, "blockingStartTime")
  val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
  val _columnIndexOfIsTempSession: Int = getColumnIndexOrThrow(_stmt, "isTempSession")
  val _columnIndexOfRemoveLimitForTodayTime: Int = getColumnIndexOrThrow(_stmt,
      "removeLimitForTodayTime")
  val _result: MutableList<AppDetoxItemModel> = mutableListOf()
  // Each step() moves to the next row. An empty table ends the loop at once and returns an empty
  // list.
  while (_stmt.step()) {
    val _item: AppDetoxItemModel
    val _tmpAppDetoxName: String
    _tmpAppDetoxName = _stmt.getText(_columnIndexOfAppDetoxName)
    val _tmpAppDetoxEmoji: String
    _tmpAppDetoxEmoji = _stmt.getText(_columnIndexOfAppDetoxEmoji)
    val _tmpBlockTiming: Long
    _tmpBlockTiming = _stmt.getLong(_columnIndexOfBlockTiming)
    val _tmpBlockUntil: Long
    _tmpBlockUntil = _stmt.getLong(_columnIndexOfBlockUntil)
    val _tmpDaysOfWeek: Long
    _tmpDaysOfWeek = _stmt.getLong(_columnIndexOfDaysOfWeek)
    val _tmpSelectedApps: String
    _tmpSelectedApps = _stmt.getText(_columnIndexOfSelectedApps)
    val _tmpSelectedWebsite: String
    _tmpSelectedWebsite = _stmt.getText(_columnIndexOfSelectedWebsite)
    val _tmpSelectedKeywords: String
    _tmpSelectedKeywords = _stmt.getText(_columnIndexOfSelectedKeywords)
    val _tmpUsageTime: Long
    _tmpUsageTime = _stmt.getLong(_columnIndexOfUsageTime)
    val _tmpBlockingEndTime: Long
    _tmpBlockingEndTime = _stmt.getLong(_columnIndexOfBlockingEndTime)
    val _tmpBlockingDateTime: Long
    _tmpBlockingDateTime = _stmt.getLong(_columnIndexOfBlockingDateTime)
    val _tmpUsageBeforeToday: Long
    _tmpUsageBeforeToday = _stmt.getLong(_columnIndexOfUsageBeforeToday)
    val _tmpBlockingStartTime: Long
    _tmpBlockingStartTime = _stmt.getLong(_columnIndexOfBlockingStartTime)
    val _tmpId: String
    _tmpId = _stmt.getText(_columnIndexOfId)
    val _tmpIsTempSession: Long
    _tmpIsTempSession = _stmt.getLong(_columnIndexOfIsTempSession)
    val _tmpRemoveLimitForTodayTime: Long
    _tmpRemoveLimitForTodayTime = _stmt.getLong(_columnIndexOfRemoveLimitForTodayTime)
    // The sixteen arguments are positional, so their order must match the constructor's parameter
    // order; isTempSession is passed on as the Long that was read.
    _item =
        AppDetoxItemModel(_tmpAppDetoxName,_tmpAppDetoxEmoji,_tmpBlockTiming,_tmpBlockUntil,_tmpDaysOfWeek,_tmpSelectedApps,_tmpSelectedWebsite,_tmpSelectedKeywords,_tmpUsageTime,_tmpBlockingEndTime,_tmpBlockingDateTime,_tmpUsageBeforeToday,_tmpBlockingStartTime,_tmpId,_tmpIsTempSession,_tmpRemoveLimitForTodayTime)
    _result.add(_item)
  }
  return _result
} finally {
  _stmt.close()
}
            }
            22 -> {
// Runs the same query and the same row-to-model mapping as case 21, with the same column lookup
// and closing rules.
val _connection = p1 as SQLiteConnection
val _sql = "SELECT * FROM app_detox_data"
val _stmt = _connection.prepare(_sql)
try {
  val _columnIndexOfAppDetoxName: Int = getColumnIndexOrThrow(_stmt, "appDetoxName")
  val _columnIndexOfAppDetoxEmoji: Int = getColumnIndexOrThrow(_stmt, "appDetoxEmoji")
  val _columnIndexOfBlockTiming: Int = getColumnIndexOrThrow(_stmt, "blockTiming")
  val _columnIndexOfBlockUntil: Int = getColumnIndexOrThrow(_stmt, "blockUntil")
  val _columnIndexOfDaysOfWeek: Int = getColumnIndexOrThrow(_stmt, "daysOfWeek")
  val _columnIndexOfSelectedApps: Int = getColumnIndexOrThrow(_stmt, "selectedApps")
  val _columnIndexOfSelectedWebsite: Int = getColumnIndexOrThrow(_stmt, "selectedWebsite")
  val _columnIndexOfSelectedKeywords: Int = getColumnIndexOrThrow(_stmt, "selectedKeywords")
  val _columnIndexOfUsageTime: Int = getColumnIndexOrThrow(_stmt, "usageTime")
  val _columnIndexOfBlockingEndTime: Int = getColumnIndexOrThrow(_stmt, "blockingEndTime")
  val _columnIndexOfBlockingDateTime: Int = getColumnIndexOrThrow(_stmt, "blockingDateTime")
  val _columnIndexOfUsageBeforeToday: Int = getColumnIndexOrThrow(_stmt, "usageBeforeToday")
  val _columnIndexOfBlockingStartTime: Int = getColumnIndexOrThrow(_stmt, "blockingStartTime")
  val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
  val _columnIndexOfIsTempSession: Int = getColumnIndexOrThrow(_stmt, "isTempSession")
  val _columnIndexOfRemoveLimitForTodayTime: Int = getColumnIndexOrThrow(_stmt,
      "removeLimitForTodayTime")
  val _result: MutableList<AppDetoxItemModel> = mutableListOf()
  while (_stmt.step()) {
    val _item: AppDetoxItemModel
    val _tmpAppDetoxName: String
    _tmpAppDetoxName = _stmt.getText(_columnIndexOfAppDetoxName)
    val _tmpAppDetoxEmoji: String
    _tmpAppDetoxEmoji = _stmt.getText(_columnIndexOfAppDetoxEmoji)
    val _tmpBlockTiming: Long
    _tmpBlockTiming = _stmt.getLong(_columnIndexOfBlockTiming)
    val _tmpBlockUntil: Long
    _tmpBlockUntil = _stmt.getLong(_columnIndexOfBlockUntil)
    val _tmpDaysOfWeek: Long
    _tmpDaysOfWeek = _stmt.getLong(_columnIndexOfDaysOfWeek)
    val _tmpSelectedApps: String
    _tmpSelectedApps = _stmt.getText(_columnIndexOfSelectedApps)
    val _tmpSelectedWebsite: String
    _tmpSelectedWebsite = _stmt.getText(_columnIndexOfSelectedWebsite)
    val _tmpSelectedKeywords: String
    _tmpSelectedKeywords = _stmt.getText(_columnIndexOfSelectedKeywords)
    val _tmpUsageTime: Long
    _tmpUsageTime = _stmt.getLong(_columnIndexOfUsageTime)
    val _tmpBlockingEndTime: Long
    _tmpBlockingEndTime = _stmt.getLong(_columnIndexOfBlockingEndTime)
    val _tmpBlockingDateTime: Long
    _tmpBlockingDateTime = _stmt.getLong(_columnIndexOfBlockingDateTime)
    val _tmpUsageBeforeToday: Long
    _tmpUsageBeforeToday = _stmt.getLong(_columnIndexOfUsageBeforeToday)
    val _tmpBlockingStartTime: Long
    _tmpBlockingStartTime = _stmt.getLong(_columnIndexOfBlockingStartTime)
    val _tmpId: String
    _tmpId = _stmt.getText(_columnIndexOfId)
    val _tmpIsTempSession: Long
    _tmpIsTempSession = _stmt.getLong(_columnIndexOfIsTempSession)
    val _tmpRemoveLimitForTodayTime: Long
    _tmpRemoveLimitForTodayTime = _stmt.getLong(_columnIndexOfRemoveLimitForTodayTime)
    _item =
        AppDetoxItemModel(_tmpAppDetoxName,_tmpAppDetoxEmoji,_tmpBlockTiming,_tmpBlockUntil,_tmpDaysOfWeek,_tmpSelectedApps,_tmpSelectedWebsite,_tmpSelectedKeywords,_tmpUsageTime,_tmpBlockingEndTime,_tmpBlockingDateTime,_tmpUsageBeforeToday,_tmpBlockingStartTime,_tmpId,_tmpIsTempSession,_tmpRemoveLimitForTodayTime)
    _result.add(_item)
  }
  return _result
} finally {
  _stmt.close()
}
            }
            23 -> {
// The activity result is only cast; its fields are not read.
p1 as ActivityResult
run {
    // Shows an error message unless the device has a connected network
    try {
        val connectivityManager =
            ServiceRegistry.get(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            // return@run leaves only the run block, which skips the dialog; the branch still
            // returns Unit afterwards.
            return@run
        }
    } catch (e: Exception) {
        // A failure during the check is only logged, and control then falls through to the dialog,
        // exactly as when no connected network is found.
        Logger.logError()
    }
    showResourceDialog(
        errorId = StringResources.something_went_wrong_try_again,
    )
}
                return Unit
            }
            24 -> {
                val d = p1 as NamedItem
                // Returns the runtime class's simple name, so an instance of a subclass gives the
                // subclass's name rather than NamedItem.
                return d.javaClass.simpleName
            }
            25 -> {
                // The argument must be an Int, since null or any other type makes the cast throw,
                // and the branch always yields null.
                val p1 = p1 as Int
                return null
            }
            26 -> {
                val p1 = p1 as p2.a1_2?
                return Unit
            }
            27 -> {
                val list = p1 as List<*>
                // The list must hold at least two numbers. Element 0 becomes the first visible
                // item index and element 1 becomes its scroll offset in pixels, so [4, 120]
                // restores a list scrolled 120 pixels into item 4. toInt also accepts Long or
                // Double entries.
                return LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            28 -> {
                val state = p1 as h0.k0_2?
                return Unit
            }
        }
        // Reached only when caseIndex has no branch, for example a negative value or one above 28;
        // the argument is passed to u.c0_2.k and the result is thrown.
        throw u.c0_2.k(p1)
    }
}
