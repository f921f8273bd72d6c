/*
 * Holds four shared wrappers around UsageLazyItem.ITEM_18 through ITEM_21 in field order, each
 * with the flag false and its own integer, created once at class initialization.
 */
package app.onboarding2;

public abstract class ReminderStateKeys {
   public static final o1.c_2 reminderOne;
   public static final o1.c_2 reminderTwo;
   public static final o1.c_2 reminderThree;
   public static final o1.c_2 reminderFour;

   static {
      UsageLazyItem item = UsageLazyItem.ITEM_18;
      reminderOne = new o1.c_2(item, false, -99869993);
      item = UsageLazyItem.ITEM_19;
      reminderTwo = new o1.c_2(item, false, -512518706);
      item = UsageLazyItem.ITEM_20;
      reminderThree = new o1.c_2(item, false, -2003758065);
      item = UsageLazyItem.ITEM_21;
      reminderFour = new o1.c_2(item, false, 799969872);
   }
}
