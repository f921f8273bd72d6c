/*
 * Builds one shared ComposableLambda at class load, wrapping SkipGroupLambda.INSTANCE_TWO with
 * false and a fixed int.
 */
package app.lambdas;

import composable.ComposableLambda;

public abstract class FallbackSkipLambdaHolder {
    public static final ComposableLambda skipLambda;


    static {
        skipLambda = new ComposableLambda(SkipGroupLambda.INSTANCE_TWO, false, 643073513);
    }
}
