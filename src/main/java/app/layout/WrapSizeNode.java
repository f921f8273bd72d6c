/*
 * Measures a child that may be smaller than the incoming constraints: it drops the minimum on the
 * axis being wrapped so the child can pick its own size, sizes the node itself within the original
 * constraints, and lets PlaceLambda align the child in the leftover space using the alignment
 * function. All intrinsic queries delegate unchanged to MeasureHelpers.
 */
package app.layout;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.PlaceableHolder;

import measuring.MeasureHelpers;

import node.IntrinsicMeasureScope;
import node.MeasureNode;

import app.compose.ui.BaseNode;

import unit.ConstraintsUtils;
import unit.ConstraintsWrapper;

public final class WrapSizeNode extends BaseNode implements MeasureNode {
   public Orientation orientation;
   public Function2 alignment;

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return MeasureHelpers.maxIntrinsicHeight(this, scope, measurable, width);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return MeasureHelpers.minIntrinsicHeight(this, scope, measurable, width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      return MeasureHelpers.maxIntrinsicWidth(this, scope, measurable, height);
   }

   @Override
   public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      // Vertical keeps the width minimum and frees height; Horizontal keeps the height minimum and
      // frees width; if orientation is neither, for example null, both minimums become 0.
      int minWidth = this.orientation != Orientation.Vertical ? 0 : ConstraintsUtils.getMinWidth(constraints);
      int minHeight = this.orientation == Orientation.Horizontal ? ConstraintsUtils.getMinHeight(constraints) : 0;
      // Maximums are passed unchanged, so the child can never be measured larger than the node may
      // be.
      PlaceableHolder placeable = measurable.measure(ConstraintsWrapper.create(minWidth, ConstraintsUtils.getMaxWidth(constraints), minHeight, ConstraintsUtils.getMaxHeight(constraints)));
      // The node's size is the child's size pulled back into the original constraints; e.g. min
      // width 100, max 300 and a 60-wide child give width 100, leaving 40 free for alignment.
      int width = RangesKt.coerceIn(placeable.width, ConstraintsUtils.getMinWidth(constraints), ConstraintsUtils.getMaxWidth(constraints));
      int height = RangesKt.coerceIn(placeable.height, ConstraintsUtils.getMinHeight(constraints), ConstraintsUtils.getMaxHeight(constraints));
      // PlaceLambda receives the coerced size, so it can compute the free space between it and the
      // child.
      return MeasureHelpers.layout(measureScope, width, height, new PlaceLambda(this, width, placeable, height, measureScope));
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      return MeasureHelpers.minIntrinsicWidth(this, scope, measurable, height);
   }
}
