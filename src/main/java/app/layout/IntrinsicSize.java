/*
 * Chooses between minimum and maximum intrinsic sizing, with its entries cached once in a static
 * EntryList.
 */
package app.layout;

import app.ui.LandingPageUiKt;

import app.list.EntryList;

import org.jetbrains.annotations.NotNull;

public enum IntrinsicSize {
   Min,
   Max;

   private static final EntryList $ENTRIES = LandingPageUiKt.enumEntriesOf(values());

   @NotNull
   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
