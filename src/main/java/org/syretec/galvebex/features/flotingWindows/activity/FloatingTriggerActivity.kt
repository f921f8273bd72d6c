/*
 * Finishes itself right after creation, so a launch runs only CoinsHost's onCreate work.
 */
package org.syretec.galvebex.features.flotingWindows.activity

import android.os.Bundle
import app.core.CoinsHost

class FloatingTriggerActivity : CoinsHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
