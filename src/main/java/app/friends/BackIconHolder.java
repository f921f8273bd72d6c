/*
 * Builds one ComposableLambda at class load around IconFactory.CLOSE_ICON, which draws the close
 * icon.
 */
package app.friends;

import composables.ComposableLambda;

public abstract class BackIconHolder {
    public static final ComposableLambda BACK_ICON;

    static {
        IconFactory iconFactory = IconFactory.CLOSE_ICON;
        BACK_ICON = new ComposableLambda(iconFactory, false, 1336336790);
    }
}
