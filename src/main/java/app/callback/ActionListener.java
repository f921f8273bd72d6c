package app.callback;

import app.modifier.Modifier2;

/**
 * Callback that is handed a Modifier2 event through onAction.
 */
public interface ActionListener {
    void onAction(Modifier2 event);
}
