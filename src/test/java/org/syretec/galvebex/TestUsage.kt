package org.syretec.galvebex

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

/** An app on the device with a launcher entry (its main activity, [pkg].Main) and an icon. */
fun installLauncherApp(context: Context, pkg: String) {
    val component = ComponentName(pkg, "$pkg.Main")
    shadowOf(context.packageManager).addActivityIfNotPresent(component)
    shadowOf(context.packageManager).addIntentFilterForActivity(component,
        IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    shadowOf(context.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable(0xFF3366CC.toInt()))
}

/** The device's usage events of [pkg] in front from [from] to [to]: its main activity resumed, then paused. */
fun usedInFront(context: Context, pkg: String, from: Long, to: Long) {
    val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    for ((time, type) in listOf(from to UsageEvents.Event.ACTIVITY_RESUMED, to to UsageEvents.Event.ACTIVITY_PAUSED)) {
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
            .setPackage(pkg).setClass("$pkg.Main").setTimeStamp(time).setEventType(type).build())
    }
}
