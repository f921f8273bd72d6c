/*
 * Builds one shared ComposableLambda at class load, wrapping SkipGroupLambda.INSTANCE_ZERO with
 * false and a fixed int.
 */
package app.lambdas;

import composable.ComposableLambda;

public abstract class SkipLambdaHolder {
    public static final ComposableLambda skipLambda;


    static {
        skipLambda = new ComposableLambda(SkipGroupLambda.INSTANCE_ZERO, false, -560917916);
    }
}
