/*
 * Holds eight shared composable lambda wrappers, all built once when the class is initialized.
 * Each wrapper passes a function body, a false flag and a fixed integer key to c_2.
 */
package app.compose3;

import o1.c_2;

public abstract class ComposableLambdas {
    public static final c_2 lambdaOne;
    public static final c_2 lambdaTwo;
    public static final c_2 lambdaThree;
    public static final c_2 lambdaFour;
    public static final c_2 lambdaFive;
    public static final c_2 lambdaSix;
    public static final c_2 lambdaSeven;
    public static final c_2 lambdaEight;

    static {
        // The first body is read into a local before wrapping. lambdaTwo wraps the ComposeInvoker
        // singleton, and the rest take their bodies straight from LambdaBodies.
        LambdaBodies lambdaBodies = LambdaBodies.one;
        lambdaOne = new c_2(lambdaBodies, false, -965738768);
        lambdaTwo = new c_2(ComposeInvoker.INSTANCE, false, 959264603);
        lambdaThree = new c_2(LambdaBodies.two, false, -460771288);
        lambdaFour = new c_2(LambdaBodies.three, false, 1702530921);
        lambdaFive = new c_2(LambdaBodies.four, false, -429134166);
        lambdaSix = new c_2(LambdaBodies.five, false, 1734168043);
        lambdaSeven = new c_2(LambdaBodies.six, false, -397497044);
        lambdaEight = new c_2(LambdaBodies.seven, false, -365859922);
    }
}
