package launcher

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

/** rememberLauncherForActivityResult under the permission screen's name. */
@Composable
fun <I, O> rememberResultLauncher(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> =
    rememberLauncherForActivityResult(contract, onResult)
