package compose

import androidx.fragment.app.DialogFragment

/** The sign-in dialog (a dialog fragment); the sign-in content dismisses it once signed in. */
open class DismissibleDialog : DialogFragment()
