/*
 * Holds three ComposableLambda values created once, when the class is initialised, each wrapping
 * one ComposableItemLambda item with false and a fixed int key.
 */
package app.features;

import app.compose.runtime.internal.ComposableLambda;

public abstract class ThemeStyles {
    public static final ComposableLambda enterSpec;
    public static final ComposableLambda exitSpec;
    public static final ComposableLambda dismissSpec;

    static {
        // The field names do not follow the items: enterSpec wraps extraOptionItem, exitSpec
        // plainItem and dismissSpec arrowItem.
        ComposableItemLambda extraOption = ComposableItemLambda.extraOptionItem;
        enterSpec = new ComposableLambda(extraOption, false, -1497619508);

        ComposableItemLambda plain = ComposableItemLambda.plainItem;
        exitSpec = new ComposableLambda(plain, false, -1745083198);

        ComposableItemLambda arrow = ComposableItemLambda.arrowItem;
        dismissSpec = new ComposableLambda(arrow, false, 43874999);
    }
}
