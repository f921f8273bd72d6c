/*
 * Holds four shared wrappers around PageKeys.page0 through page3 in field order, each with the
 * flag false and its own integer, built once when the class first initializes.
 */
package app.onboarding2;

public abstract class PermissionStyleKeys {
   public static final o1.c_2 permissionOne;
   public static final o1.c_2 permissionTwo;
   public static final o1.c_2 permissionThree;
   public static final o1.c_2 permissionFour;

   static {
      PageKeys page = PageKeys.page0;
      permissionOne = new o1.c_2(page, false, 2066208255);
      page = PageKeys.page1;
      permissionTwo = new o1.c_2(page, false, -1731649226);
      page = PageKeys.page2;
      permissionThree = new o1.c_2(page, false, -1492782793);
      page = PageKeys.page3;
      permissionFour = new o1.c_2(page, false, -1253916360);
   }
}
