/*
 * Builds two shared wrappers once at class initialization: contentLambda around the donate-coffee
 * body, and previewLambda around the themed-surface body, which itself draws contentLambda.
 */
package app.compose2;

public abstract class PageLambdaCache {
   public static final o1.c_2 contentLambda;
   public static final o1.c_2 previewLambda;

   static {
      PageContentLambda lambda = PageContentLambda.DONATE_COFFEE;
      contentLambda = new o1.c_2(lambda, false, -1784160096);
      lambda = PageContentLambda.THEMED_SURFACE;
      previewLambda = new o1.c_2(lambda, false, -1491657088);
   }
}
