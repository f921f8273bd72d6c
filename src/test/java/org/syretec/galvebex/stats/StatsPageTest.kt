package org.syretec.galvebex.stats

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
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
        fun icon(of: View?) = (of?.findViewById<android.widget.ImageView>(R.id.icon1)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        // The view as one update drew it (a later update may be drawing anew).
        var drawn: View? = null
        waitFor("the widget's update") {
            drawn = widgets.getViewFor(id)
            drawn?.findViewById<View>(R.id.app_name2)?.visibility == View.GONE && icon(drawn) != null
        }
        val view = drawn!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.app_name1)!!.visibility)
        assertEquals((40 * context.resources.displayMetrics.density).toInt(), icon(view)!!.width) // its 40 dp frame in pixels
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
