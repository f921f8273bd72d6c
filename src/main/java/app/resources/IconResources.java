/*
 * Holds five public static, non-final ints, one per name, with consecutive values.
 */
package app.resources;

public abstract class IconResources {
   public static int ic_launcher = 2131623936;

   public static int ic_launcher_background = 2131623937;

   public static int ic_launcher_foreground = 2131623938;

   public static int ic_launcher_round = 2131623939;

   public static int galvebex_init_bg = 2131623940;
}
