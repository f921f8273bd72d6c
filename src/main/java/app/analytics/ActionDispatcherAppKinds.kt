package app.analytics

import androidx.compose.foundation.lazy.LazyListScope
import app.actions2.PresetsA
import app.compose.util.startMessageFlow
import app.ui4.ComposeLambda
import composable.ComposableLambda

// Split off ActionDispatcher.kt: its modes above 3 (a list of two PresetsA items and an item of
// app.ui4.ComposeLambda kind 16 over the action), which no compiled file constructs yet; it waits
// on names no file declares (see left-out.txt).

class ActionDispatcherAppKinds(mode: Int, action: ()->Any?) : ActionDispatcher(mode, action) {
    override fun invoke(p1: Any?): Any? = when(mode) {
        0, 1, 2, 3 -> super.invoke(p1)
        else-> {
            // Every mode other than 0 to 3 ends up here.
            p1 as LazyListScope
            p1.startMessageFlow(PresetsA.addSnapToActionState)
            p1.startMessageFlow(PresetsA.actualRequestHeader)
            p1.startMessageFlow(ComposableLambda(ComposeLambda(16, action), true, 1297772735))
            Unit
        }
    }
}
