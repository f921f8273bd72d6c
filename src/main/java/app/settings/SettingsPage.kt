package app.settings

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.callbacks.DispatchingLambda
import app.friends.LandingActionHandler
import app.signin.SignInSignUpState
import app.ui.components2.getCurrentUser
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import settingspage.SettingPageState

/**
 * The settings page of the landing overlay (NavigationEvent.SETTING): SettingsContentLambda2's
 * scaffold (the settings top bar, the general, about and account sections) and its dialogs, on the
 * activity's settings view model, with the dialogs' states, the Google sign-in launcher of the
 * continue-with-Google block (a guest's; its result links the account through the first commit's
 * handler, DispatchingLambda kind 24) and the hosting activity. The account section shows for a
 * user who is signed in with an account (not a guest); back goes to the profile
 * (LandingActionHandler 22).
 */
@Composable
fun SettingsPage(landingPageViewModel: LandingPageViewModel) {
    val settingsPageViewModel = mavericksActivityViewModel<SettingsPageViewModel, SettingPageState>()
    val activity = LocalContext.current as AppCompatActivity
    val showDeleteDialog = remember { mutableStateOf<Any?>(false) }
    val showSignOutDialog = remember { mutableStateOf<Any?>(false) }
    val showDialog = remember { mutableStateOf<Any?>(false) }
    val showInfo = remember { mutableStateOf<Any?>(false) }
    val signInSignUpViewModel = mavericksViewModel<SignInSignUpViewModel, SignInSignUpState>()
    val googleSignIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        DispatchingLambda(24, signInSignUpViewModel, activity).invoke(it)
    }
    // The delete request's answer (GalvebexActionFunction 19; SuspendTask 3 signs the deleted account out).
    val isUserDelete = settingsPageViewModel.collectAsState(SettingPageState::isUserDelete)
    // Read again once the sign-out dialog closes, as its OK (ScreenActionCallback 29) signs the user
    // out, and once the delete is answered.
    val user = (showSignOutDialog.value to isUserDelete.value).let { getCurrentUser() }
    val showAccount = user != null && !user.isAnonymous
    BackHandler { LandingActionHandler(landingPageViewModel, 22).invoke() }
    Box(Modifier.fillMaxSize().background(colorResource(R.color.page_bg))) {
        @Suppress("UNCHECKED_CAST")
        val content = SettingsContentLambda2(
            showDeleteDialog, settingsPageViewModel, showSignOutDialog, showDialog, showInfo, activity, true,
            landingPageViewModel, googleSignIn as d.h_2, showAccount, settingsPageViewModel.session,
        )
        content(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
    }
}

/** The settings page's top bar (LandingPageContent kind 12): back to the profile (LandingActionHandler 21) and the title. */
@Composable
fun SettingsPageTopBar(landingPageViewModel: LandingPageViewModel) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(R.drawable.back_arrow_single), null,
            Modifier.size(24.dp).clickable { LandingActionHandler(landingPageViewModel, 21).invoke() },
        )
        Spacer(Modifier.width(12.dp))
        Text(stringResource(R.string.settings), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}
