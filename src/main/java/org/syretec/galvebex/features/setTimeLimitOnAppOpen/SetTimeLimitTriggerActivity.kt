/*
 * Finishes itself right after creation, so launching it shows nothing beyond what h_2.onCreate
 * sets up.
 */
package org.syretec.galvebex.features.setTimeLimitOnAppOpen

import android.os.Bundle
import app.core.h_2

class SetTimeLimitTriggerActivity : h_2() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		finish()
	}
}
