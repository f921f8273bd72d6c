/*
 * Holds four ComposableLambdas, built once at class load from ItemLambda.item7 to item10 in the
 * order lambdaA to lambdaD. Each uses false and its own fixed int, so every use shares one
 * instance.
 */
package app.friends;

import composables.ComposableLambda;

public abstract class LandingCardLambdas {
    public static final ComposableLambda lambdaA;
    public static final ComposableLambda lambdaB;
    public static final ComposableLambda lambdaC;
    public static final ComposableLambda lambdaD;

    static {
        ItemLambda itemLambda = ItemLambda.item7;
        lambdaA = new ComposableLambda(itemLambda, false, 520034066);
        ItemLambda itemLambda2 = ItemLambda.item8;
        lambdaB = new ComposableLambda(itemLambda2, false, 1902209291);
        ItemLambda itemLambda3 = ItemLambda.item9;
        lambdaC = new ComposableLambda(itemLambda3, false, -2085327026);
        ItemLambda itemLambda4 = ItemLambda.item10;
        lambdaD = new ComposableLambda(itemLambda4, false, -1777896047);
    }
}
