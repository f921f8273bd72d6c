/*
 * Holds one public static int per font name, listed in alphabetical order with values rising by
 * one from the first field to the last.
 */
package app.resources;

public abstract class FontResources {
   /**
    * Fields are static but not final: every reader sees whatever value was last assigned, so
    * changing one here changes it for all users in the process.
    */
   public static int archivo_black_regular = 2131230720;

   public static int archivo_font = 2131230721;

   public static int holtwood_one_sc_regular = 2131230722;

   public static int lalezar_regular = 2131230723;

   public static int lato_black = 2131230724;

   public static int lato_bold = 2131230725;

   public static int lato_italic = 2131230726;

   public static int lato_light = 2131230727;

   public static int lato_regular = 2131230728;

   public static int luckiest_guy_regular = 2131230729;

   public static int poppins_black = 2131230730;

   public static int poppins_bold = 2131230731;

   public static int poppins_extra_bold = 2131230732;

   public static int poppins_extra_bold_italic = 2131230733;

   public static int poppins_extra_light = 2131230734;

   public static int poppins_italic = 2131230735;

   public static int poppins_light = 2131230736;

   public static int poppins_medium = 2131230737;

   public static int poppins_medium_italic = 2131230738;

   public static int poppins_regular = 2131230739;

   public static int poppins_semi_bold = 2131230740;

   public static int poppins_thin_italic = 2131230741;

   public static int roboto_black = 2131230742;

   public static int roboto_black_italic = 2131230743;

   public static int roboto_bold = 2131230744;

   public static int roboto_bold_italic = 2131230745;

   public static int roboto_italic = 2131230746;

   public static int roboto_light = 2131230747;

   public static int roboto_light_italic = 2131230748;

   public static int roboto_medium = 2131230749;

   public static int roboto_medium_italic = 2131230750;

   public static int roboto_regular = 2131230751;

   public static int roboto_thin = 2131230752;

   /**
    * The last field, roboto_thin_italic, is 33 above the first, one step per name across the 34
    * fields.
    */
   public static int roboto_thin_italic = 2131230753;
}
