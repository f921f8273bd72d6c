/*
 * Forwards a list item click to the params' click listener, passing the dialog and the clicked
 * position. It then dismisses the dialog unless keepOpenOnItemClick is set.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public DialogItemClickListener(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    public final DialogParams params;
    public final DialogController controller;

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        DialogParams params = this.params;
        // params.onClickListener is dereferenced without a check, so it must be set. The callback
        // runs before the dismiss below.
        params.onClickListener.onClick(this.controller.dialog, i);
        if (params.keepOpenOnItemClick) {
            return;
        }
        this.controller.dialog.dismiss();
    }
}
