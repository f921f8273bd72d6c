/*
 * Holds six shared wrappers around UsageLazyItem.ITEM_0 through ITEM_5, one per field in that
 * order, each built with the flag false and a distinct integer.
 */
package app.onboarding2;

public abstract class DataStateKeys {
   public static final o1.c_2 dataOne;
   public static final o1.c_2 dataTwo;
   public static final o1.c_2 dataThree;
   public static final o1.c_2 dataFour;
   public static final o1.c_2 dataFive;
   public static final o1.c_2 dataSix;

   static {
      // Runs once on first use of any field and reads UsageLazyItem, so that class initializes
      // before any wrapper is built.
      UsageLazyItem item = UsageLazyItem.ITEM_0;
      dataOne = new o1.c_2(item, false, -1568231137);
      item = UsageLazyItem.ITEM_1;
      dataTwo = new o1.c_2(item, false, 1957592534);
      item = UsageLazyItem.ITEM_2;
      dataThree = new o1.c_2(item, false, -1893551400);
      item = UsageLazyItem.ITEM_3;
      dataFour = new o1.c_2(item, false, -1671639719);
      item = UsageLazyItem.ITEM_4;
      dataFive = new o1.c_2(item, false, -1449728038);
      item = UsageLazyItem.ITEM_5;
      dataSix = new o1.c_2(item, false, -1227816357);
   }
}
