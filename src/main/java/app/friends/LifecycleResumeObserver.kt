/*
 * A lifecycle observer that logs every event and sets a shared Compose int state back to zero each
 * time its owner reaches ON_RESUME.
 */
package app.friends

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.Logger2

class LifecycleResumeObserver(private val caseIndex: Int, private val state: MutableIntState) :
    LifecycleEventObserver {
    override fun onStateChanged(p1: LifecycleOwner, p2: Lifecycle.Event) {
        Logger2.log(arrayOf<Any?>())
        when (p2) {
            Lifecycle.Event.ON_RESUME -> {
                // Reset the counter whenever the screen comes back
                val callback = state.intValue
                // The state is written only when it is nonzero, so 3 becomes 0 while a 0 is left
                // untouched.
                if (callback != 0) {
                    state.intValue = 0
                }
            }

            else -> {
                Logger2.log()
            }
        }
    }
}
