/*
 * Holds eight shared wrappers around PageKeys.page22 through page29 in field order, each with the
 * flag false and its own integer constant.
 */
package app.onboarding2;

public abstract class ScreenStateKeys {
   public static final o1.c_2 screenOne;
   public static final o1.c_2 screenTwo;
   public static final o1.c_2 screenThree;
   public static final o1.c_2 screenFour;
   public static final o1.c_2 screenFive;
   public static final o1.c_2 screenSix;
   public static final o1.c_2 screenSeven;
   public static final o1.c_2 screenEight;

   static {
      // Runs once on first access to any field. Because the fields are static final, every reader
      // gets the same wrapper instance, and PageKeys is initialized before the first one is built.
      PageKeys page = PageKeys.page22;
      screenOne = new o1.c_2(page, false, -515231438);
      page = PageKeys.page23;
      screenTwo = new o1.c_2(page, false, -557125271);
      page = PageKeys.page24;
      screenThree = new o1.c_2(page, false, 275805290);
      page = PageKeys.page25;
      screenFour = new o1.c_2(page, false, 1108735851);
      page = PageKeys.page26;
      screenFive = new o1.c_2(page, false, 1941666412);
      page = PageKeys.page27;
      screenSix = new o1.c_2(page, false, -1520370323);
      page = PageKeys.page28;
      screenSeven = new o1.c_2(page, false, -687439762);
      page = PageKeys.page29;
      screenEight = new o1.c_2(page, false, -1794820515);
   }
}
