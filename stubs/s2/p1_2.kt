package s2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/** Forwards to androidx.compose.ui.platform's CompositionLocalsKt: s is LocalViewConfiguration. */
object p1_2 {
    @JvmField
    val s: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
