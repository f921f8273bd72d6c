/*
 * Holds one shared ComposableLambda built from a SettingsContentLambda instance.
 */
package app.settings;

import composition.ComposableLambda;

public abstract class OnboardingLambdaHolder {
    public static final ComposableLambda ON_BACK_LAMBDA = new ComposableLambda(SettingsContentLambda.instance, false, 1485472419);
}
