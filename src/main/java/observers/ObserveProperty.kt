package observers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.compose.collectAsState
import kotlin.reflect.KProperty1

/** [property] of [viewModel] as a Compose state, read again on every state change of the view model. */
@Composable
fun <VM : MavericksViewModel<S>, S : MavericksState, T> observeProperty(viewModel: VM, property: KProperty1<VM, T>): State<T> =
    viewModel.collectAsState { property.get(viewModel) }
