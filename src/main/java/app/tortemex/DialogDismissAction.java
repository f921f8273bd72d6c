/*
 * Acts as a no-argument callback that dismisses a TorteMexDialog. A fixed case index decides
 * whether the dialog's onDismiss callback runs first.
 */
package app.tortemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.buddyOption.TorteMexDialog;

public class DialogDismissAction implements Function0 {
    public final int caseIndex;
    public final TorteMexDialog dialog;

    // Even cases run the dialog's action before dismissing, odd cases only dismiss
    public DialogDismissAction(TorteMexDialog torteMexDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = torteMexDialog;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 2 and 4 take the same path, as do cases 1 and 3. Any index without its own
        // case, such as 5, 6 or -1, falls to default and only dismisses.
        int i = this.caseIndex;
        TorteMexDialog torteMexDialog = this.dialog;
        switch (i) {
            case 0: {
                // A missing onDismiss callback is skipped, and the dialog is dismissed either way.
                // The callback runs before dismiss, so it runs while the dialog is still shown.
                Function0 onAction = torteMexDialog.getOnDismiss();
                if (onAction != null) {
                    onAction.invoke();
                }
                torteMexDialog.dismiss();
                // Unit.INSTANCE is the Function0 result, since the action has no value of its own.
                return Unit.INSTANCE;
            }
            case 1:
                torteMexDialog.dismiss();
                return Unit.INSTANCE;
            case 2: {
                Function0 onAction = torteMexDialog.getOnDismiss();
                if (onAction != null) {
                    onAction.invoke();
                }
                torteMexDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 3:
                torteMexDialog.dismiss();
                return Unit.INSTANCE;
            case 4: {
                Function0 onAction = torteMexDialog.getOnDismiss();
                if (onAction != null) {
                    onAction.invoke();
                }
                torteMexDialog.dismiss();
                return Unit.INSTANCE;
            }
            default:
                torteMexDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
