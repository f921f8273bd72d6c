/*
 * Repeats SetTimeLimitOnAppOpenActivity's relaunch of MainActivity with different ordering and
 * logging: the insets call runs before the create log, and onPause logs an event before
 * finishAffinity ends the task's activities.
 */
package org.syretec.galvebex.features.setTimeLimitOnAppOpen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import logging.LoggerHolder
import app.context.AppContextHolder as AppContextProvider
import app.core.h_2
import io.branch.referral.a
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import r4.i0_2

class SetTimeLimitOnAppOpenActivityAlter : h_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		// Install the window insets listener on the content view
		val contentView = findViewById<View>(android.R.id.content)
		i0_2.k(contentView, a(25))

		LoggerHolder.logger.logEvent()

		val context: Context = AppContextProvider.context
		val intent = Intent(AppContextProvider.context, MainActivity::class.java)
		// Starting from the application context needs NEW_TASK, and CLEAR_TASK makes MainActivity
		// the root of an emptied task.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		context.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
		LoggerHolder.logger.logEvent()
    }

    override fun onPause() {
        super.onPause()
		LoggerHolder.logger.logEvent()

		// Closes this activity and any below it in the task that share its affinity.
		finishAffinity()
    }
}
