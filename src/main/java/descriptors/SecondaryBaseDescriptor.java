/*
 * Abstract UiBase subclass that only forwards its int argument to the UiBase constructor.
 */
package descriptors;

import app.ui.screens.UiBase;

public abstract class SecondaryBaseDescriptor extends UiBase {

    public SecondaryBaseDescriptor(int i) {
        super(i);
    }
}
