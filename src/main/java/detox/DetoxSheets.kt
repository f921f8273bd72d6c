package detox

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.features.appdetox.AppDetoxContent
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The detox sheets in the compiled form (composer and changed mask). */
object DetoxSheets {
    /** The create-app-detox sheet (NavigationEvent.CREATE_APP_DETOX): the app detox sheet's body for a new detox. */
    @JvmStatic
    fun CreateAppDetoxSheet(
        detoxViewModel: AppDetoxViewModel, snackbarHostState: SnackbarHostState, landingViewModel: LandingPageViewModel,
        scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) { AppDetoxContent(detoxViewModel, null, landingViewModel, scope, snackbarHostState) }

    /** The set-PIN sheet (NavigationEvent.SET_PIN): the strict mode's PIN. */
    @JvmStatic
    fun SetPinSheet(landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runComposable(changed) {
        password.SecretSheet(
            org.syretec.galvebex.R.string.pin, org.syretec.galvebex.R.string.pin_desc, landingViewModel, { it.isNotBlank() },
        ) { GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = it }
    }
}
