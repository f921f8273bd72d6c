/*
 * Holds two shared ComposableLambda instances. Each wraps a SpacerItemLambda constant with the
 * flag false and a fixed integer argument.
 */
package app.detox.actions;

import composition.ComposableLambda;

public abstract class DetoxLambdaHolder {
    public static final ComposableLambda ONBOARDING_LAMBDA = new ComposableLambda(SpacerItemLambda.SPACER_15, false, -538940026);
    public static final ComposableLambda LANDING_LAMBDA = new ComposableLambda(SpacerItemLambda.SPACER_32, false, 1986562351);
}
