/*
 * Abstract UiBase subclass that only passes its int argument to the UiBase constructor.
 */
package descriptors;

import app.ui.screens.UiBase;

public abstract class BaseDescriptor extends UiBase {

    public BaseDescriptor(int i) {
        super(i);
    }
}
