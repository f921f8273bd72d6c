// Forwarding class: state.StateCollector stands for Mavericks' collectAsState called with an explicit
// composer, for a property of the view model (read again on every state change).
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import kotlin.reflect.KProperty1

object StateCollector {
    @JvmStatic
    fun <VM : MavericksViewModel<S>, S : MavericksState, T> collect(viewModel: VM, property: KProperty1<VM, T>, composer: Composer): State<T> =
        composer.runComposable { viewModel.collectAsState { property.get(viewModel) } }
}
