/*
 * Shows a full-screen dialog with no title, whose body is Compose content built by TorteMexContent
 * from this fragment. Its inputs arrive as a TorteMexDialogArg, a hand-parcelled pair holding the
 * guarded ConfirmationType and a buddy type string. They are read through ArgumentHolder and
 * exposed as args. TorteMexViewModel is scoped to the fragment by Mavericks, and the Compose body
 * calls invalidate, which reads the view model's state. Once the view exists, one analytics event
 * is logged; its name is chosen by buddy type and ends with the origin's name.
 */
package org.syretec.galvebex.features.buddyOption

import analytics.logAnalytics
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import arguments.ArgumentHolder
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import app.dialogs.ConfirmationType
import org.syretec.galvebex.R

class TorteMexDialog : DialogFragment(), MavericksView {
    /**
     * This is a hand-written Parcelable. Its write order must match the order
     * TorteMexDialogArgCreator reads in: openFrom first, then buddyType.
     */
    class TorteMexDialogArg(
        val openFrom: ConfirmationType,
        val buddyType: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Stores the enum as its name rather than its ordinal, so the creator rebuilds it with
         * ConfirmationType.valueOf; a name that no longer matches any constant would make that
         * read throw.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(openFrom.name)
            dest.writeString(buddyType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TorteMexDialogArg> = TorteMexDialogArgCreator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TorteMexDialogArg) return false

            if (openFrom != other.openFrom) return false
            if (buddyType != other.buddyType) return false

            return true
        }

        /**
         * Combines both fields with the usual multiplier of 31, so any two arguments that equals
         * treats as equal also share a hash.
         */
        override fun hashCode(): Int {
            var result = openFrom.hashCode()
            result = 31 * result + buddyType.hashCode()
            return result
        }

        override fun toString(): String =
            "TorteMexDialogArg(openFrom=$openFrom, buddyType=$buddyType)"

        /** The buddy check to show (buddyType), under the name the dialog content reads. */
        @JvmField
        val dialogType: String = buddyType

        /** What the check guards (openFrom), under the name the dialog content reads. */
        @JvmField
        val confirmationType: ConfirmationType = openFrom
    }

    private val mTorteMexDialogArg by ArgumentHolder<TorteMexDialogArg>()

    var onDismiss: (() -> Unit)? = null

    /** The arguments the dialog was shown with. */
    val args: TorteMexDialogArg get() = mTorteMexDialogArg
    /**
     * Mavericks builds this through TorteMexViewModel's companion factory and ties it to this
     * fragment's lifetime.
     */
    private val viewModel: TorteMexViewModel by fragmentViewModel()

    override fun invalidate() {
        withState(viewModel) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment applies the style when it builds its dialog,
        // which happens after this point.
        setStyle(
            STYLE_NO_TITLE,
            R.style.ThemeDialogMatrialFullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            invalidate()
            ContentHost(TorteMexContent(this@TorteMexDialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, buddyType PIN logs pin_lock_open_from_ followed by the openFrom constant's
        // name. Buddy types other than the three listed log nothing.
        when (mTorteMexDialogArg.buddyType) {
            "LONG_SENTENCE" -> {
                logAnalytics(
                    "TorteMexDialog",
                    "TorteMexDialog",
                    "long_sentence_open_from_${mTorteMexDialogArg.openFrom.name}"
                )
            }

            "PIN" -> {
                logAnalytics(
                    "TorteMexDialog",
                    "TorteMexDialog",
                    "pin_lock_open_from_${mTorteMexDialogArg.openFrom.name}"
                )
            }

            "PASSWORD" -> {
                logAnalytics(
                    "TorteMexDialog",
                    "TorteMexDialog",
                    "password_open_from_${mTorteMexDialogArg.openFrom.name}"
                )
            }
        }
    }

    companion object : BuddyOptions()
}
