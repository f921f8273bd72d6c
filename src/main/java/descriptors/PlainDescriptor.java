/*
 * Exposes one shared INSTANCE built with 22; the class adds no members to UiBase.
 */
package descriptors;

import app.ui.screens.UiBase;

public final class PlainDescriptor extends UiBase {

    public static final PlainDescriptor INSTANCE = new PlainDescriptor(22);

    public PlainDescriptor(int i) {
        super(i);
    }
}
