/*
 * Holds five ComposableLambdas, built once at class load. Each wraps a shared ItemLambda with
 * false and a fixed int. lambdaA, lambdaC and lambdaD take item2, item4 and item5 from ItemLambda.
 * lambdaB takes ItemLambdaAppKinds.item3, and lambdaE takes ItemLambdaWaitingKinds.item6.
 */
package app.friends;

import composables.ComposableLambda;

public abstract class LandingButtonLambdas {
    public static final ComposableLambda lambdaA;
    public static final ComposableLambda lambdaB;
    public static final ComposableLambda lambdaC;
    public static final ComposableLambda lambdaD;
    public static final ComposableLambda lambdaE;

    static {
        ItemLambda itemLambda = ItemLambda.item2;
        lambdaA = new ComposableLambda(itemLambda, false, 1975759840);
        ItemLambda itemLambda2 = ItemLambdaAppKinds.item3;
        lambdaB = new ComposableLambda(itemLambda2, false, -1515177691);
        ItemLambda itemLambda3 = ItemLambda.item4;
        lambdaC = new ComposableLambda(itemLambda3, false, 1016649166);
        ItemLambda itemLambda4 = ItemLambda.item5;
        lambdaD = new ComposableLambda(itemLambda4, false, -325345092);
        ItemLambda itemLambda5 = ItemLambdaWaitingKinds.item6;
        lambdaE = new ComposableLambda(itemLambda5, false, 719282121);
    }
}
