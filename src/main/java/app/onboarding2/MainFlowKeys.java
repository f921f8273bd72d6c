/*
 * Holds nine shared wrappers around PageKeys.page4 through page12 in field order, each with the
 * flag false and its own integer constant.
 */
package app.onboarding2;

public abstract class MainFlowKeys {
   public static final o1.c_2 mainOne;
   public static final o1.c_2 mainTwo;
   public static final o1.c_2 mainThree;
   public static final o1.c_2 mainFour;
   public static final o1.c_2 mainFive;
   public static final o1.c_2 mainSix;
   public static final o1.c_2 mainSeven;
   public static final o1.c_2 mainEight;
   public static final o1.c_2 mainNine;

   static {
      // Runs once when any field is first read. The local is reused for each page, so every
      // constructor call must follow its own reassignment to pair the right page with its field
      // and integer.
      PageKeys page = PageKeys.page4;
      mainOne = new o1.c_2(page, false, -35011265);
      page = PageKeys.page5;
      mainTwo = new o1.c_2(page, false, 1864407848);
      page = PageKeys.page6;
      mainThree = new o1.c_2(page, false, -1905753337);
      page = PageKeys.page7;
      mainFour = new o1.c_2(page, false, -1380947226);
      page = PageKeys.page8;
      mainFive = new o1.c_2(page, false, -331335004);
      page = PageKeys.page9;
      mainSix = new o1.c_2(page, false, 718277218);
      page = PageKeys.page10;
      mainSeven = new o1.c_2(page, false, 1767889440);
      page = PageKeys.page11;
      mainEight = new o1.c_2(page, false, 1985770885);
      page = PageKeys.page12;
      mainNine = new o1.c_2(page, false, -1784390300);
   }
}
