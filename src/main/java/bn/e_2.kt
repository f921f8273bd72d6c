package bn

import androidx.compose.runtime.Composer
import app.community.post.DurationLabel
import app.compose.runtime.ComposableFunctions

/** The restart block of DurationLabel (kind 0): runs it again with the same minutes. */
class e_2(@JvmField val minutes: Int, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DurationLabel(minutes, ComposableFunctions.updateChangedFlags(changed or 1), composer)
}
