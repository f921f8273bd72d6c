/*
 * Holds four shared wrappers around PageKeys.page13 through page16 in order, each with the flag
 * false and its own integer. They are built once when this class is first initialized, which
 * initializes PageKeys first.
 */
package app.onboarding2;

public abstract class CulpritKeys {
   public static final o1.c_2 culpritOne;
   public static final o1.c_2 culpritTwo;
   public static final o1.c_2 culpritThree;
   public static final o1.c_2 culpritFour;

   static {
      PageKeys page = PageKeys.page13;
      culpritOne = new o1.c_2(page, false, -656276321);
      page = PageKeys.page14;
      culpritTwo = new o1.c_2(page, false, -1425419946);
      page = PageKeys.page15;
      culpritThree = new o1.c_2(page, false, -1203508265);
      page = PageKeys.page16;
      culpritFour = new o1.c_2(page, false, -981596584);
   }
}
