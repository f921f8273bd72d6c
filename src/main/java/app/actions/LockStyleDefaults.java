package app.actions;

import app.compose.lambda.ComposableLambda;

/**
 * Holds the shared default lock style, created once when the class loads.
 */
public abstract class LockStyleDefaults {
    public static final ComposableLambda defaultStyle = new ComposableLambda(LockStyleContent.defaultContent, false, 14290971);
}
