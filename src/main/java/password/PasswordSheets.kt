package password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.navigation.NavigationEvent
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The set-password sheet (NavigationEvent.SET_PASSWORD) in the compiled form. */
object PasswordSheets {
    /** The strict mode's password (more than 5 and less than 20 characters). */
    @JvmStatic
    fun SetPasswordSheet(landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runComposable(changed) {
        SecretSheet(R.string.password, R.string.password_desc, landingViewModel, { it.length in 6..19 }) { GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE = it }
    }
}

/** A secret's [title] and [description], its field, and a save (when [isValid]) that hands it to [onSave] and closes the sheet. */
@Composable
internal fun SecretSheet(title: Int, description: Int, landingViewModel: LandingPageViewModel, isValid: (String) -> Boolean, onSave: (String) -> Unit) {
    val secret = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(title), color = Color.White)
        Text(stringResource(description), color = Color.Gray)
        TextField(secret.value, { secret.value = it }, Modifier.fillMaxWidth(), visualTransformation = PasswordVisualTransformation())
        Button(enabled = isValid(secret.value), onClick = {
            onSave(secret.value)
            landingViewModel.onNavItemSelected(NavigationEvent.NONE)
        }) { Text(stringResource(R.string.save)) }
    }
}
