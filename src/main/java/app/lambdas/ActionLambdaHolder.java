/*
 * Builds two shared ComposableLambda wrappers once at class load: one around
 * ListUpdateAction.INSTANCE and one around SkipGroupLambda.INSTANCE_ONE, each with its own fixed
 * int.
 */
package app.lambdas;

import composable.ComposableLambda;

public abstract class ActionLambdaHolder {
    public static final ComposableLambda actionLambda = new ComposableLambda(ListUpdateAction.INSTANCE, false, -271531818);
    public static final ComposableLambda skipLambda;


    static {
        skipLambda = new ComposableLambda(SkipGroupLambda.INSTANCE_ONE, false, -1042393737);
    }
}
