/*
 * Observable holder for one inset type: update copies that type's insets and visibility from a
 * WindowInsetsCompat into two snapshot states, and the side getters read the latest EdgeInsets
 * from insetsState, ignoring density and layout direction. Equality and hashing use only the type,
 * so holders with equal types but different names count as the same key.
 */
package app.layout;

import androidx.compose.runtime.SnapshotStateKt;

import insets.EdgeInsets;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotMutableState;

import unit.Density;
import unit.LayoutDirection;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHolder implements WindowInsetsSizes {
   public final int type;
   public final String name;
   public final MutableState insetsState;
   public final MutableState visibleState;

   public WindowInsetsHolder(int type, String name) {
      this.type = type;
      this.name = name;
      // Starts as EdgeInsets.EMPTY and visible until the first matching update.
      this.insetsState = SnapshotStateKt.mutableStateOf(EdgeInsets.EMPTY);
      this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
   }

   @Override
   public final int getBottom(Density density) {
      return this.currentInsets().bottom;
   }

   @Override
   public final int getLeft(Density density, LayoutDirection layoutDirection) {
      return this.currentInsets().left;
   }

   @Override
   public final int getRight(Density density, LayoutDirection layoutDirection) {
      return this.currentInsets().right;
   }

   @Override
   public final int getTop(Density density) {
      return this.currentInsets().top;
   }

   public final EdgeInsets currentInsets() {
      // Reads through the snapshot state, so composition reading a side is tracked and re-reads
      // after update writes a new value.
      return (EdgeInsets) ((SnapshotMutableState) this.insetsState).getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other && (!(other instanceof WindowInsetsHolder) || this.type != ((WindowInsetsHolder) other).type)) {
         return false;
      } else {
         return true;
      }
   }

   // A zero mask updates unconditionally; otherwise only when it contains this holder's type.
   public final void update(WindowInsetsCompat insets, int typeMask) {
      int type = this.type;
      // With this holder's type 8, mask 9 passes since 9 & 8 = 8, while mask 1 returns early
      // without touching either state.
      if (typeMask != 0 && (typeMask & type) == 0) {
         return;
      }
      EdgeInsets value = insets.store.insetsAt(type);
      ((SnapshotMutableState) this.insetsState).setValue(value);
      Boolean visible = insets.store.isVisible(type);
      ((SnapshotMutableState) this.visibleState).setValue(visible);
   }

   @Override
   public final int hashCode() {
      // The hash is the type itself, matching equals, which also compares only the type.
      return this.type;
   }

   @Override
   public final String toString() {
      return this.name + '(' + this.currentInsets().left + ", " + this.currentInsets().top + ", "
            + this.currentInsets().right + ", " + this.currentInsets().bottom + ')';
   }
}
