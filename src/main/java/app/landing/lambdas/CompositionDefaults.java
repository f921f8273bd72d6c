/*
 * Holds one static ComposableLambda wrapping LandingContentLambda.INSTANCE, created once at class
 * load.
 */
package app.landing.lambdas;

import app.compose.lambda.ComposableLambda;

public abstract class CompositionDefaults {
    public static final ComposableLambda defaultLocal = new ComposableLambda(LandingContentLambda.INSTANCE, false, 1939477771);
}
