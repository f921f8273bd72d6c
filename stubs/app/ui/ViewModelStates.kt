// Forwarding declarations for package app.ui: a Mavericks view model's values as Compose State
// (collectAsState), read through a property of the view model or a mapper of its state.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.compose.collectAsState
import kotlin.reflect.KProperty1

/** [property] of the view model, read again on every state change. */
@Composable
fun <VM : MavericksViewModel<S>, S : MavericksState, T> VM.observeAsStateBinding(property: KProperty1<VM, T>): State<T> {
    val viewModel = this
    return collectAsState { property.get(viewModel) }
}

/** [mapper] of the state. */
@Composable
fun <S : MavericksState, T> MavericksViewModel<S>.observeAsStateSelection(mapper: (S) -> T): State<T> = collectAsState(mapper = mapper)
