/*
 * Draws the app detox page's bottom row: a save button and, while an edited limit is held, a
 * remove-limit text button. The class serves as a composable lambda. Its constructor holds the
 * page's form states and collaborators. invoke remembers one launcher built from them, and a tap
 * on save runs it.
 */
package app.detox.ui2

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.landing.content.FeedbackActionLambda
import app.resources.StringResources
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The app detox page's bottom bar: the save button, which saves the limit the form
 * holds through AppDetoxPageLauncher (it takes the same values, in the same order), and beside it, for
 * an edited limit, its Remove limit (the first commit's FeedbackActionLambda 2, over the same values).
 */
class AppDetoxScreenContent(
    val context: Context,
    val days: SnapshotStateList<*>,
    val reviewManager: com.google.android.play.core.review.b_2,
    val scope: CoroutineScope,
    val emojiState: MutableState<*>,
    val nameState: MutableState<*>,
    val appLimitState: MutableState<*>,
    val afterLimitState: MutableState<*>,
    val editedItemState: MutableState<*>,
    val selectedAppsState: State<*>,
    val detoxItemsState: State<*>,
    val appDetoxViewModel: AppDetoxViewModel,
    val landingPageViewModel: LandingPageViewModel,
    val sheetState: SnackbarHostState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                // The launcher is rebuilt only when one of these keys changes. The form states are
                // passed as state holders, not as their current values, so they stay out of the
                // keys.
                val onStart = remember(context, days, reviewManager, scope, appDetoxViewModel, landingPageViewModel, sheetState) {
                    AppDetoxPageLauncher(
                        context, days, reviewManager, scope, emojiState, nameState, appLimitState, afterLimitState,
                        editedItemState, selectedAppsState, detoxItemsState, appDetoxViewModel, landingPageViewModel, sheetState,
                    )
                }
                // weight(1f) gives the save button all the width the row has left. When the remove
                // button is absent, it spans the whole padded row.
                Button(onClick = { onStart.invoke() }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(StringResources.save))
                }
                // The condition rereads editedItemState.value on each recomposition, so the remove
                // button appears or disappears as that state changes.
                if (editedItemState.value != null) TextButton(
                    onClick = FeedbackActionLambda(context, appDetoxViewModel, landingPageViewModel, scope, sheetState, editedItemState, 2),
                ) { Text(stringResource(StringResources.remove_limit)) }
            }
        }
    }
}
