package org.syretec.galvebex.stats

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppUsageStats
import app.coroutines.StatsPageState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.R
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.stats.StatsPageViewModel
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.usedInFront
import org.syretec.galvebex.waitFor

/** The stats page's figures and the daily stats widget, from the device's usage events. */
@RunWith(RobolectricTestRunner::class)
class StatsPageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun realTime() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun theMonthListsTheAppsUsedAMinuteOrMoreMostUsedFirst() {
        val now = System.currentTimeMillis()
        listOf("com.example.reader", "com.example.chat", "com.example.clock").forEach { installLauncherApp(context, it) }
        usedInFront(context, "com.example.reader", now - 3 * 3_600_000L, now - 2 * 3_600_000L) // an hour
        usedInFront(context, "com.example.chat", now - 50 * 60_000L, now - 40 * 60_000L)      // ten minutes
        usedInFront(context, "com.example.clock", now - 30 * 60_000L, now - 30 * 60_000L + 20_000L) // 20 seconds: left out

        val vm = StatsPageViewModel(StatsPageState(), AppUsageStats())
        waitFor("the month") { withState(vm) { it.monthData } is Success }
        val month = withState(vm) { it.monthData }()!!
        assertEquals(listOf("com.example.reader", "com.example.chat"), month.map { it.packageName })
        assertEquals(listOf(3_600_000L, 600_000L), month.map { it.timeInForeground })
        // Each icon is drawn 40 dp square in pixels, as the app's other lists draw theirs.
        assertEquals((40 * context.resources.displayMetrics.density).toInt(), month[0].imageBitmap!!.width)
    }

    /** A placed widget draws today's usage (green under three hours) and when, and a tap opens the app on its stats. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // its texts' heights are measured
    fun theWidgetShowsTodaysUsageAndItsTapOpensTheApp() {
        // In the hour after midnight (a 12-hour clock reads 12 there, not 0).
        val afterMidnight = DateTime.now().withTimeAtStartOfDay().plusMinutes(5).millis
        DateTimeUtils.setCurrentMillisFixed(afterMidnight)
        installLauncherApp(context, "com.example.reader")
        usedInFront(context, "com.example.reader", afterMidnight - 4 * 60_000L, afterMidnight - 60_000L)

        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(DailyStatsWidgetNew::class.java, R.layout.daily_stats_widget)
        fun icon() = (widgets.getViewFor(id)?.findViewById<android.widget.ImageView>(R.id.icon1)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        waitFor("the widget's update") {
            widgets.getViewFor(id)?.findViewById<View>(R.id.app_name2)?.visibility == View.GONE && icon() != null
        }
        val view = widgets.getViewFor(id)!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.app_name1)!!.visibility)
        assertEquals((40 * context.resources.displayMetrics.density).toInt(), icon()!!.width) // its 40 dp frame in pixels
        assertEquals(context.getColor(R.color.color_01A661), view.findViewById<TextView>(R.id.screen_time_timer)!!.currentTextColor)
        // Today's total: the three minutes used.
        assertEquals(formatting.formatDurationWithPattern(180_000L, 111, true), view.findViewById<TextView>(R.id.screen_time_timer)!!.text.toString())
        assertEquals("Last updated: 12:05 AM", view.findViewById<TextView>(R.id.last_updated)!!.text.toString())
        // At the least size its provider info asks of the launcher, "View all" (its tap) still has room.
        val info = context.resources.getXml(R.xml.daily_stats_widget_info).apply { while (name != "appwidget-provider") next() }
        val least = context.obtainStyledAttributes(android.util.Xml.asAttributeSet(info), intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
        view.measure(View.MeasureSpec.makeMeasureSpec(least.getDimensionPixelSize(0, 0), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(least.getDimensionPixelSize(1, 0), View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        assertTrue(view.findViewById<View>(R.id.view_all)!!.height > 0)

        grantBlockingPermissions(context as Application) // the tap opens the stats only with them given
        context.sendBroadcast(Intent(context, DailyStatsWidgetNew::class.java)
            .setAction("DailyStatsWidgetNew").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(context as Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("stats_widget", started.getStringExtra("open_from_widget"))
    }
}
