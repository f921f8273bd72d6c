package org.syretec.galvebex.utils.workmanager

import app.screentime.ScreenTimeSuspendTask

/** The daily push of screen time and top apps to the backend (or its trigger activity when the app has no task). */
suspend fun pushDailyScreenTimeData() {
    ScreenTimeSuspendTask(13).run()
}

/** The periodic check of today's usage: the daily-limit and session-start notices and the scheduled daily notifications. */
suspend fun checkAppData() {
    ScreenTimeSuspendTask(11).run()
}
