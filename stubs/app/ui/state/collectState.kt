package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.compose.collectAsState

/** Forwards to com.airbnb.mvrx.compose.collectAsState(mapper) on [viewModel]. */
@Composable
fun <VM : MavericksViewModel<S>, S : MavericksState, O> collectState(viewModel: VM, mapper: (S) -> O): State<O> =
    viewModel.collectAsState(mapper = mapper)
