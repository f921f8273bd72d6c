/*
 * Acts as a pass-through screen. On creation it logs an event, installs i0_2.k on the content
 * view, then relaunches MainActivity as a fresh task through the application context. Once the
 * activity is paused, finishAffinity tears down this task's activities.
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

class SetTimeLimitOnAppOpenActivity : h_2() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		LoggerHolder.logger.logEvent()
		// Install the window insets listener on the content view
		val contentView = findViewById<View>(android.R.id.content)
		i0_2.k(contentView, a(25))

		val context: Context = AppContextProvider.context
		val intent = Intent(AppContextProvider.context, MainActivity::class.java)
		// NEW_TASK is needed because the start goes through a non-activity context; CLEAR_TASK
		// removes whatever that task already held.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		context.startActivity(intent)
	}

	override fun onDestroy() {
		super.onDestroy()
		LoggerHolder.logger.logEvent()
	}

	override fun onPause() {
		super.onPause()
		finishAffinity()
	}
}
