// Stands for a composable that no file of the first commit declares (nodeUi, called with an
// explicit composer); only nav.DecayAnimation kind 13, which nothing creates, calls it, so it
// draws nothing.
package content

import androidx.compose.runtime.Composer

object NodeContent {
    @JvmStatic
    fun nodeUi(composer: Composer, changed: Int) {
    }
}
