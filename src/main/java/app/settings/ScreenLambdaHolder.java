/*
 * Holds five shared ComposableLambda instances: two wrap SettingsLazyItemContent values and three
 * wrap SettingsContentLambda values. Each is built once when the class loads, with false and a
 * fixed integer.
 */
package app.settings;

import composition.ComposableLambda;

public abstract class ScreenLambdaHolder {
    public static final ComposableLambda FIRST_LAMBDA = new ComposableLambda(SettingsLazyItemContent.instanceD, false, -1722414168);
    public static final ComposableLambda SECOND_LAMBDA = new ComposableLambda(SettingsLazyItemContent.instanceE, false, 856954537);
    public static final ComposableLambda THIRD_LAMBDA = new ComposableLambda(SettingsContentLambda.instanceD, false, 1027208821);
    public static final ComposableLambda FOURTH_LAMBDA = new ComposableLambda(SettingsContentLambda.instanceE, false, -985184392);
    public static final ComposableLambda FIFTH_LAMBDA = new ComposableLambda(SettingsContentLambda.instanceF, false, 1207329401);
}
