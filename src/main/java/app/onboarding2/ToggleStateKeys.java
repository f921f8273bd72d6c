/*
 * Holds six shared wrappers around UsageLazyItem.ITEM_12 through ITEM_17, one per field in order,
 * each with the flag false and its own integer, built once in the static block.
 */
package app.onboarding2;

public abstract class ToggleStateKeys {
   public static final o1.c_2 toggleOne;
   public static final o1.c_2 toggleTwo;
   public static final o1.c_2 toggleThree;
   public static final o1.c_2 toggleFour;
   public static final o1.c_2 toggleFive;
   public static final o1.c_2 toggleSix;

   static {
      // Reading any field first initializes UsageLazyItem, whose items are read here to build
      // every wrapper.
      UsageLazyItem item = UsageLazyItem.ITEM_12;
      toggleOne = new o1.c_2(item, false, 91019391);
      item = UsageLazyItem.ITEM_13;
      toggleTwo = new o1.c_2(item, false, 49125558);
      item = UsageLazyItem.ITEM_14;
      toggleThree = new o1.c_2(item, false, 882056119);
      item = UsageLazyItem.ITEM_15;
      toggleFour = new o1.c_2(item, false, 1714986680);
      item = UsageLazyItem.ITEM_16;
      toggleFive = new o1.c_2(item, false, -1747050055);
      item = UsageLazyItem.ITEM_17;
      toggleSix = new o1.c_2(item, false, -1188569686);
   }
}
