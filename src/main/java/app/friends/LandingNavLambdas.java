/*
 * Builds two shared ComposableLambdas at class load. lambdaA wraps ItemLambda.item11, and lambdaB
 * wraps IconFactory.SEARCH_ICON, which draws the tinted search icon.
 */
package app.friends;

import composables.ComposableLambda;

public abstract class LandingNavLambdas {
    public static final ComposableLambda lambdaA;
    public static final ComposableLambda lambdaB;

    static {
        ItemLambda itemLambda = ItemLambda.item11;
        lambdaA = new ComposableLambda(itemLambda, false, -994323690);
        IconFactory iconFactory = IconFactory.SEARCH_ICON;
        lambdaB = new ComposableLambda(iconFactory, false, -1706628976);
    }
}
