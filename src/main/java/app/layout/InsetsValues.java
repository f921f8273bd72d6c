/*
 * Immutable value holding four integer sides, compared field by field, with a hash and text form
 * consistent with that equality.
 */
package app.layout;

public final class InsetsValues {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsValues)) {
         return false;
      } else {
         // Equal only when all four sides match, so two instances with the same sides always share
         // a hash code.
         return this.left == ((InsetsValues)other).left && this.top == ((InsetsValues)other).top && this.right == ((InsetsValues)other).right && this.bottom == ((InsetsValues)other).bottom;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the sides with multiplier 31; for sides (1, 2, 3, 4): 1*31+2=33, 33*31+3=1026,
      // 1026*31+4=31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
   }
}
