/*
 * Fixes a child's height to either its minimum or its maximum intrinsic height, chosen by sizeMode
 * and measured at the incoming maximum width, while leaving the other dimension open from 0 to
 * Integer.MAX_VALUE. Both intrinsic-height queries answer with that same chosen intrinsic, so
 * parents asking for min or max get one consistent height. enforceSize is handed back through
 * shouldEnforceSize.
 */
package app.layout;

import measure.Measurable;

import node.IntrinsicMeasureScope;

import unit.ConstraintsChecks;
import unit.ConstraintsUtils;
import unit.ConstraintsWrapper;

public final class IntrinsicHeightNode extends IntrinsicBaseNode {
   public IntrinsicSize sizeMode;
   public boolean enforceSize;

   @Override
   public final long calculateConstraints(Measurable measurable, long constraints) {
      int height;
      // Any value other than Min, including null, takes the max-intrinsic path.
      if (this.sizeMode == IntrinsicSize.Min) {
         height = measurable.minIntrinsicHeight(ConstraintsUtils.getMaxWidth(constraints));
      } else {
         height = measurable.maxIntrinsicHeight(ConstraintsUtils.getMaxWidth(constraints));
      }
      // A negative intrinsic result is clamped to 0, e.g. -5 becomes 0, so the height passed as
      // both bounds below is never negative.
      if (height < 0) {
         height = 0;
      }
      if (height < 0) {
         ConstraintsChecks.reportInvalid("height must be >= 0");
      }
      // The height appears as both bounds, so the child gets exactly that height, e.g. an
      // intrinsic of 48 yields the range 48 to 48.
      return ConstraintsWrapper.build(0, Integer.MAX_VALUE, height, height);
   }

   @Override
   public final boolean shouldEnforceSize() {
      return this.enforceSize;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      // Ignores the requested kind and returns the intrinsic selected by sizeMode, at the given
      // width.
      return this.sizeMode == IntrinsicSize.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return this.sizeMode == IntrinsicSize.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
   }

   public IntrinsicHeightNode(int i) {
      super(i);
   }
}
