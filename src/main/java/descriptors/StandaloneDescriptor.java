/*
 * Extends UiBase directly and exposes one shared INSTANCE built with the argument 22.
 */
package descriptors;

import app.ui.screens.UiBase;

public final class StandaloneDescriptor extends UiBase {
    public static final StandaloneDescriptor INSTANCE = new StandaloneDescriptor(22);

    public StandaloneDescriptor(int i) {
        super(i);
    }
}
