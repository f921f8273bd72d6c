/*
 * Holds seven shared wrappers, each around one item-rendering lambda with the flag false and its
 * own integer. defaultStyle is built inline from DefaultItemLambda.INSTANCE, and the other six are
 * built in the static block from DetoxItemLambdas. Inline initializers and static blocks run in
 * textual order, so defaultStyle exists first.
 */
package app.detox.ui2;

public abstract class ColorTokens {
   public static final o1.c_2 defaultStyle = new o1.c_2(DefaultItemLambda.INSTANCE, false, -2114873289);
   public static final o1.c_2 primaryStyle;
   public static final o1.c_2 secondaryStyle;
   public static final o1.c_2 tertiaryStyle;
   public static final o1.c_2 surfaceStyle;
   public static final o1.c_2 errorStyle;
   public static final o1.c_2 outlineStyle;

   static {
      // Field names do not follow the wrapped items: primaryStyle wraps whenReachTimeItem and
      // errorStyle wraps extraOptionItem.
      DetoxItemLambdas lambda = DetoxItemLambdas.whenReachTimeItem;
      primaryStyle = new o1.c_2(lambda, false, -1434035892);
      lambda = DetoxItemLambdas.whenItem;
      secondaryStyle = new o1.c_2(lambda, false, -1993610773);
      lambda = DetoxItemLambdas.multipleSelectionItem;
      tertiaryStyle = new o1.c_2(lambda, false, 1182206761);
      lambda = DetoxItemLambdas.thenItem;
      surfaceStyle = new o1.c_2(lambda, false, 622631880);
      lambda = DetoxItemLambdas.extraOptionItem;
      errorStyle = new o1.c_2(lambda, false, -672152152);
      lambda = DetoxItemLambdas.spacerItem;
      outlineStyle = new o1.c_2(lambda, false, -858234338);
   }
}
