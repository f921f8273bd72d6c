package app.settings;

import composition.ComposableLambda;

/**
 * Three composable lambdas, each built once at class load and reused by every caller.
 */
public abstract class SettingsLambdaHolder {
    public static final ComposableLambda FIRST_LAMBDA = new ComposableLambda(SettingsContentLambda.instanceC, false, -662784123);
    public static final ComposableLambda SECOND_LAMBDA = new ComposableLambda(SettingsLazyItemContent.instance, false, 1291805687);
    public static final ComposableLambda THIRD_LAMBDA = new ComposableLambda(SettingsLazyItemContent.instanceC, false, -951756953);
}
