/*
 * Holds four shared wrappers around UsageLazyItem.ITEM_22 through ITEM_25 in field order, each
 * with the flag false and its own integer, built once when this class is first initialized.
 */
package app.onboarding2;

public abstract class NotificationStateKeys {
   public static final o1.c_2 notificationOne;
   public static final o1.c_2 notificationTwo;
   public static final o1.c_2 notificationThree;
   public static final o1.c_2 notificationFour;

   static {
      UsageLazyItem item = UsageLazyItem.ITEM_22;
      notificationOne = new o1.c_2(item, false, -776903833);
      item = UsageLazyItem.ITEM_23;
      notificationTwo = new o1.c_2(item, false, 218494814);
      item = UsageLazyItem.ITEM_24;
      notificationThree = new o1.c_2(item, false, -1692031841);
      item = UsageLazyItem.ITEM_25;
      notificationFour = new o1.c_2(item, false, 692408800);
   }
}
