package app.mapping

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.dialogs.ConfirmationType
import app.links.AppUtils
import com.airbnb.mvrx.Mavericks
import org.syretec.galvebex.features.buddyOption.TorteMexDialog

/**
 * Shows the buddy confirmation dialog for [openFrom] with the stored method [buddyType]
 * (LONG_SENTENCE, PIN or PASSWORD); [success] runs once the user passes it.
 */
fun AppUtils.showTorteMexDialog(
    fragmentManager: FragmentManager,
    openFrom: ConfirmationType,
    buddyType: String,
    success: () -> Unit,
) {
    val dialog = TorteMexDialog()
    dialog.arguments = Bundle().apply {
        putParcelable(Mavericks.KEY_ARG, TorteMexDialog.TorteMexDialogArg(openFrom, buddyType))
    }
    dialog.onDismiss = success
    dialog.show(fragmentManager, "TorteMexDialog")
}
