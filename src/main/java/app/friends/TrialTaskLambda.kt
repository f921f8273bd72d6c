package app.friends

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.MutableLongState
import app.links.AppUtils
import app.resources.StringResources
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Coroutine bodies by kind. 0: the free trial's clock, writing the current time into the state
 * every second until the screen's flag is cleared. 1: after a session was created or deleted, the
 * snackbar that asks for a rating (not once the user has rated); its action opens the rating popup.
 */
class TrialTaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val running = first as Ref.BooleanRef
                val now = third as MutableLongState
                while (running.element) {
                    now.longValue = System.currentTimeMillis()
                    delay(1000L)
                }
            }
            else -> {
                // A user who has rated (five stars or "already rated") is not asked again, as
                // PopupDecider offers the rating popup only while IS_REVIEW_GIVEN is false.
                if (GalvebexSharedPrefs.IS_REVIEW_GIVEN) return
                val snackbarHostState = first as SnackbarHostState
                val viewModel = third as LandingPageViewModel
                val result = snackbarHostState.showSnackbar(
                    AppUtils.getString(StringResources.drop_us_rating),
                    AppUtils.getString(StringResources.rate_us),
                    SnackbarDuration.Short,
                )
                if (result == SnackbarResult.ActionPerformed) viewModel.setShowRatingDialog(true)
            }
        }
    }
}
