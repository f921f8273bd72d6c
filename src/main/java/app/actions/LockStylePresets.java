package app.actions;

import app.compose.lambda.ComposableLambda;

/**
 * Light and dark lock style presets, each created once when the class loads.
 */
public abstract class LockStylePresets {
    public static final ComposableLambda lightStyle = new ComposableLambda(LockStyleContent.lightContent, false, -861520071);
    public static final ComposableLambda darkStyle = new ComposableLambda(LockStyleContent.darkContent, false, 1328439138);
}
