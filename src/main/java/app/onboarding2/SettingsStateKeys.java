/*
 * Holds six shared wrappers around UsageLazyItem.ITEM_6 through ITEM_11 in field order, each with
 * the flag false and its own integer.
 */
package app.onboarding2;

public abstract class SettingsStateKeys {
   public static final o1.c_2 settingOne;
   public static final o1.c_2 settingTwo;
   public static final o1.c_2 settingThree;
   public static final o1.c_2 settingFour;
   public static final o1.c_2 settingFive;
   public static final o1.c_2 settingSix;

   static {
      // Executed once when the class first initializes. The reused local must be reassigned before
      // each constructor call so each field gets the next item.
      UsageLazyItem item = UsageLazyItem.ITEM_6;
      settingOne = new o1.c_2(item, false, 1623105743);
      item = UsageLazyItem.ITEM_7;
      settingTwo = new o1.c_2(item, false, 756024006);
      item = UsageLazyItem.ITEM_8;
      settingThree = new o1.c_2(item, false, 1284264455);
      item = UsageLazyItem.ITEM_9;
      settingFour = new o1.c_2(item, false, -1954221943);
      item = UsageLazyItem.ITEM_10;
      settingFive = new o1.c_2(item, false, -1425981494);
      item = UsageLazyItem.ITEM_11;
      settingSix = new o1.c_2(item, false, -897741045);
   }
}
