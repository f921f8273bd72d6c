/*
 * Places WrapSizeNode's child: it works out the free space between the node's measured size and
 * the child placeable, asks the node's alignment function for an offset given that space and the
 * layout direction, and places the child at that offset. The node's size and the placeable are
 * captured at measure time, so placement uses exactly the values measure produced.
 */
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import measure.EventSink;
import measure.MeasureScope;
import measure.PlaceableHolder;

import unit.IntOffset;
import unit.IntSize;

public final class PlaceLambda implements Function1 {
   public final WrapSizeNode node;
   public final int measuredWidth;
   public final PlaceableHolder placeable;
   public final int measuredHeight;
   public final MeasureScope measureScope;

   public PlaceLambda(WrapSizeNode node, int measuredWidth, PlaceableHolder placeable, int measuredHeight, MeasureScope measureScope) {
      this.node = node;
      this.measuredWidth = measuredWidth;
      this.placeable = placeable;
      this.measuredHeight = measuredHeight;
      this.measureScope = measureScope;
   }

   @Override
   public final Object invoke(Object o) {
      EventSink placementScope = (EventSink) o;
      Function2 alignment = this.node.alignment;
      PlaceableHolder placeable = this.placeable;
      int placeableWidth = placeable.width;
      // With measured width 300 and a 260-wide placeable, freeWidth is 40.
      int freeWidth = this.measuredWidth - placeableWidth;
      // The height difference is masked to its low 32 bits below so a negative value cannot
      // overwrite the width half; e.g. free width 40 and free height 10 pack to 40·2^32 + 10.
      int placeableHeight = placeable.height;
      // Free space packed as an IntSize: width in the high 32 bits, height in the low 32 bits.
      long freeSpace = (long) freeWidth << 32 | this.measuredHeight - placeableHeight & 0xffffffffL;
      // The alignment returns an IntOffset whose packed value goes straight to place.
      long offset = ((IntOffset) alignment.invoke(new IntSize(freeSpace), this.measureScope.getLayoutDirection())).packedValue;
      EventSink.place(placementScope, placeable, offset);
      return Unit.INSTANCE;
   }
}
