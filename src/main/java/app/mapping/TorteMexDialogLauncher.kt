package app.mapping

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.dialogs.ConfirmationType
import app.links.AppUtils
import com.airbnb.mvrx.Mavericks
import org.syretec.galvebex.features.buddyOption.TorteMexDialog

/**
 * Shows the buddy check ([buddyType]: LONG_SENTENCE, PIN or PASSWORD) for what [openFrom] guards;
 * a passed check runs [success], then the dialog closes.
 */
fun AppUtils.showTorteMexDialog(fragmentManager: FragmentManager, openFrom: ConfirmationType, buddyType: String, success: () -> Unit) {
    TorteMexDialog().apply {
        arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, TorteMexDialog.TorteMexDialogArg(openFrom, buddyType)) }
        onAction = success
    }.show(fragmentManager, "TorteMexDialog")
}
