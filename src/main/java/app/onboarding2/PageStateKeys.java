/*
 * Holds five shared wrappers around PageKeys.page17 through page21, one per field in order, each
 * with the flag false and its own integer. The static block runs once on first access and
 * initializes PageKeys before building them.
 */
package app.onboarding2;

public abstract class PageStateKeys {
   public static final o1.c_2 pageStateOne;
   public static final o1.c_2 pageStateTwo;
   public static final o1.c_2 pageStateThree;
   public static final o1.c_2 pageStateFour;
   public static final o1.c_2 pageStateFive;

   static {
      PageKeys page = PageKeys.page17;
      pageStateOne = new o1.c_2(page, false, -1909887505);
      page = PageKeys.page18;
      pageStateTwo = new o1.c_2(page, false, 1517998054);
      page = PageKeys.page19;
      pageStateThree = new o1.c_2(page, false, 1903140618);
      page = PageKeys.page20;
      pageStateFour = new o1.c_2(page, false, 2046238503);
      page = PageKeys.page21;
      pageStateFive = new o1.c_2(page, false, -1720488344);
   }
}
