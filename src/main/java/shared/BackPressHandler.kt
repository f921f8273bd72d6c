package shared

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The system back runs [onBack] (activity-compose BackHandler). [default] is where the compiled
 * call left BackHandler's enabled argument to its default, so the handler is always enabled.
 */
@Composable
fun BackPressHandler(default: Boolean, onBack: () -> Any?) = BackHandler(true) { onBack() }
