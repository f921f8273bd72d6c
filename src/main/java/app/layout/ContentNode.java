/*
 * Supplies parent data for layout: it keeps an incoming AlignmentHolder or creates one, then
 * replaces its provider with a new AlignmentProvider wrapping the current content alignment.
 */
package app.layout;

import node.ParentDataModifier;

import app.compose.ui.BaseNode;
import app.compose.ui.VerticalAlignment;

import unit.Density;

public final class ContentNode extends BaseNode implements ParentDataModifier {
   public VerticalAlignment content;

   @Override
   public final Object modifyParentData(Density density, Object parentData) {
      AlignmentHolder holder;
      // Parent data of any other type, or null, is discarded in favour of a fresh holder; an
      // existing holder is mutated in place and returned.
      if (parentData instanceof AlignmentHolder) {
         holder = (AlignmentHolder) parentData;
      } else {
         holder = null;
      }
      if (holder == null) {
         holder = new AlignmentHolder();
      }

      VerticalAlignment content = this.content;
      holder.provider = new AlignmentProvider(content);
      return holder;
   }
}
