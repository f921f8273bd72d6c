// Forwarding class: g0.v_2.a stands for androidx.compose.foundation.lazy.rememberLazyListState
// (as a composable, and with an explicit composer).
package g0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import g1.runComposable

object v_2 {
    @Composable
    fun a(): LazyListState = rememberLazyListState()

    @JvmStatic
    fun a(composer: Composer): LazyListState = composer.runComposable { rememberLazyListState() }
}
