package app.links

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import onboarding.SignInPage

/**
 * The sign-in page in a dialog, for the actions that need a signed-in user (AppUtils.showSignInDialog);
 * its header's back closes the dialog (the page's own back would go to the activity beneath).
 */
class SignInDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { SignInPage(onPageChange = ::dismiss) } }

    // The page fills the window: a window that wraps its content measured the page anew on every frame.
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
