/*
 * Holds one shared INSTANCE created with 22; the class adds nothing to UiBase.
 */
package descriptors;

import app.ui.screens.UiBase;

public final class SimpleDescriptor extends UiBase {

    public static final SimpleDescriptor INSTANCE = new SimpleDescriptor(22);

    public SimpleDescriptor(int i) {
        super(i);
    }
}
