/*
 * Holds eight static ComposableLambda wrappers, each built around the matching ThemeTokenContent
 * constant with false and a fixed int. All are created together, once, when the class is first
 * initialised, so each field is set before any code can read it.
 */
package app.referral;

import composable.ComposableLambda;

public abstract class ThemeTokens {
   public static final ComposableLambda primary;
   public static final ComposableLambda secondary;
   public static final ComposableLambda tertiary;
   public static final ComposableLambda surface;
   public static final ComposableLambda background;
   public static final ComposableLambda error;
   public static final ComposableLambda outline;
   public static final ComposableLambda onSurface;

   static {
      // Each ThemeTokenContent constant is read just before its wrapper is built, so that class is
      // initialised first.
      ThemeTokenContent primaryContent = ThemeTokenContent.primary;
      primary = new ComposableLambda(primaryContent, false, 1163220468);
      ThemeTokenContent secondaryContent = ThemeTokenContent.secondary;
      secondary = new ComposableLambda(secondaryContent, false, -1275698019);
      ThemeTokenContent tertiaryContent = ThemeTokenContent.tertiary;
      tertiary = new ComposableLambda(tertiaryContent, false, 1375320508);
      ThemeTokenContent surfaceContent = ThemeTokenContent.surface;
      surface = new ComposableLambda(surfaceContent, false, -268628261);
      ThemeTokenContent backgroundContent = ThemeTokenContent.background;
      background = new ComposableLambda(backgroundContent, false, -1912577030);
      ThemeTokenContent errorContent = ThemeTokenContent.error;
      error = new ComposableLambda(errorContent, false, 738441497);
      ThemeTokenContent outlineContent = ThemeTokenContent.outline;
      outline = new ComposableLambda(outlineContent, false, -905507272);
      ThemeTokenContent onSurfaceContent = ThemeTokenContent.onSurface;
      onSurface = new ComposableLambda(onSurfaceContent, false, -493412823);
   }
}
