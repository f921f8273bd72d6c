package app.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The "sign in with Google" click of app.landing.content.ScreenContentAppKinds kind 3 (its
 * first-commit caller), as the () -> Unit the form remembers: it hands on to the compiled form's
 * signinui.GoogleSignInLauncher, which takes the same (launcher, context, kind).
 */
@Suppress("UNCHECKED_CAST")
class LaunchAction(launcher: d.h_2, context: Context, kind: Int) : () -> Unit {
    private val action = signinui.GoogleSignInLauncher(launcher as ActivityResultLauncher<Intent>, context, kind)

    override fun invoke() = action()
}
