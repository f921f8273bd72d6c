package org.syretec.galvebex.features.pushScreenTimeDaily.activity

import android.os.Bundle
import app.core.CoinsHost
import app.screentime.ScreenTimeSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushScreenTimeDataDailyTriggerActivity : CoinsHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The push runs in the background; the activity closes right away.
        CoroutineScope(Dispatchers.IO).launch {
            // This scope is bound to no lifecycle, so the finish() below does not cancel the
            // running task.
            ScreenTimeSuspendTask().run()
        }
        finish()
    }

}
