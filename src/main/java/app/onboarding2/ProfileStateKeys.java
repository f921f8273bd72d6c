/*
 * Holds four shared wrappers around UsageLazyItem.ITEM_26 through ITEM_29 in field order, each
 * with the flag false and its own integer, created once at class initialization.
 */
package app.onboarding2;

public abstract class ProfileStateKeys {
   public static final o1.c_2 profileOne;
   public static final o1.c_2 profileTwo;
   public static final o1.c_2 profileThree;
   public static final o1.c_2 profileFour;

   static {
      UsageLazyItem item = UsageLazyItem.ITEM_26;
      profileOne = new o1.c_2(item, false, 1899718367);
      item = UsageLazyItem.ITEM_27;
      profileTwo = new o1.c_2(item, false, 1130574742);
      item = UsageLazyItem.ITEM_28;
      profileThree = new o1.c_2(item, false, 1352486423);
      item = UsageLazyItem.ITEM_29;
      profileFour = new o1.c_2(item, false, 1574398104);
   }
}
