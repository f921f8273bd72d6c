package detox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.BackArrowComposable
import app.actions.LandingBackAction
import app.features.AppDetoxPage
import app.ui.composables.ActionDispatcher
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import password.SecretField

/** The detox sheets in the compiled form (composer and changed mask). */
object DetoxSheets {
    /**
     * The create-app-detox sheet (NavigationEvent.CREATE_APP_DETOX): the app detox form
     * (LandingPageContent2 branch 1, whose save is AppDetoxPageLauncher) in the sheet's scope.
     */
    @JvmStatic
    fun CreateAppDetoxSheet(
        detoxViewModel: AppDetoxViewModel, snackbarHostState: SnackbarHostState, landingViewModel: LandingPageViewModel,
        scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) { AppDetoxPage(detoxViewModel, landingViewModel, scope, snackbarHostState) }

    /**
     * The set-PIN sheet (NavigationEvent.SET_PIN): the strict mode's PIN; continue runs
     * ActionDispatcher kind 4, which takes a 6-digit PIN, stores it as the chosen lock and closes
     * the sheet.
     */
    @JvmStatic
    fun SetPinSheet(landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val pin = remember { mutableStateOf<Any?>(TextFieldValue("")) }
        // The sheet keeps this content composed once hidden: each opening starts with the field empty
        // (continue empties it only after a PIN is taken, not after a back).
        shared.SheetOpenEffect(landingViewModel) { pin.value = TextFieldValue("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        // The first commit's system back of this page (LandingBackAction 1: the arrow's captures, closes the sheet, no event logged).
        shared.SheetBackHandler(landingViewModel) { LandingBackAction(landingViewModel, keyboardController, 1).invoke() }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            BackArrowComposable(landingViewModel, keyboardController, 1).invoke(currentComposer, 0)
            Text(stringResource(R.string.pin), color = Color.White)
            Text(stringResource(R.string.pin_desc), color = Color.Gray)
            @Suppress("UNCHECKED_CAST")
            SecretField(pin as MutableState<TextFieldValue>, R.string.pin)
            Button(onClick = { ActionDispatcher(pin, landingViewModel, keyboardController).invoke() },
                modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_tag)) }
        }
    }
}
