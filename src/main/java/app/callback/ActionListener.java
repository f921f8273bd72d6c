/*
 * Single-method callback that is handed a Compose Modifier whenever an action fires.
 */
package app.callback;

import androidx.compose.ui.Modifier;

public interface ActionListener {
    void onAction(Modifier event);
}
