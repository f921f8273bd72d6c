package app.callbacks;

import app.tortemex.DialogDismissAction;
import org.syretec.galvebex.features.buddyOption.TorteMexDialog;

/**
 * The buddy dialog's button callback under the name its content uses: DialogDismissAction (even
 * cases run the dialog's action, then dismiss; odd cases only dismiss).
 */
public final class DialogCallback extends DialogDismissAction {
    public DialogCallback(TorteMexDialog dialog, int caseIndex) {
        super(dialog, caseIndex);
    }
}
