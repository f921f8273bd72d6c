/*
 * Holds four shared wrappers around WelcomePageLambda.BACKGROUND, TITLE, DIVIDER and MESSAGE in
 * that order, each with the flag false and its own integer, built once at class initialization.
 */
package app.onboarding2;

public abstract class OnBoardingStepKeys {
   public static final o1.c_2 stepOne;
   public static final o1.c_2 stepTwo;
   public static final o1.c_2 stepThree;
   public static final o1.c_2 stepFour;

   static {
      WelcomePageLambda lambda = WelcomePageLambda.BACKGROUND;
      stepOne = new o1.c_2(lambda, false, -1129821350);
      lambda = WelcomePageLambda.TITLE;
      stepTwo = new o1.c_2(lambda, false, 1711759256);
      lambda = WelcomePageLambda.DIVIDER;
      stepThree = new o1.c_2(lambda, false, -1162417737);
      lambda = WelcomePageLambda.MESSAGE;
      stepFour = new o1.c_2(lambda, false, 258372566);
   }
}
