/*
 * Re-invokes one of two text-row composables. Each constructor fixes the kind and stores a label,
 * a size, an enabled flag, a click callback and a payload whose type depends on the kind. invoke
 * casts the payload back to that type. The captured int flags play a different role in each kind.
 */
package app.ui.composables;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemRenderer implements Function2 {
    public final boolean $enabled;
    // Either the option list (kind 0) or the font weight (kind 1).
    public final Object $payload;
    public final String $label;
    public final Function0 $onClick;
    public final int $size;
    // Selects which row composable this instance renders.
    public final int kind;
    public final int $$flags;

    /**
     * Sets kind 1. invoke later ORs flags with 1 and runs it through updateChangedFlags, so a
     * flags value of 4 becomes 5.
     */
    public ListItemRenderer(String label, boolean enabled, int size, FontWeight fontWeight, Function0 onClick, int flags) {
        this.kind = 1;
        this.$label = label;
        this.$enabled = enabled;
        this.$size = size;
        this.$payload = fontWeight;
        this.$onClick = onClick;
        this.$$flags = flags;
    }

    /**
     * Sets kind 0. flags does not become changed flags here; it goes to SelectableItemRow as its
     * last argument, while the changed flags come from the fixed 0x181.
     */
    public ListItemRenderer(String label, int size, SnapshotStateList options, boolean enabled, Function0 onClick, int extra, int flags) {
        this.kind = 0;
        this.$label = label;
        this.$size = size;
        this.$payload = options;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result = Unit.INSTANCE;
        // Only the two constructors set kind, to 0 or 1, so kind != 0 always means kind 1, and the
        // FontWeight cast only ever meets a FontWeight payload.
        if (this.kind != 0) {
            int flags = ComposableFunctions.updateChangedFlags(this.$$flags | 1);
            LandingPageUiKt.semiBoldTextButton(this.$label, this.$enabled, this.$size, (FontWeight)this.$payload, this.$onClick, (Composer)composer, flags);
            return result;
        }
        int flags = ComposableFunctions.updateChangedFlags(0x181);
        LandingPageUiKt.SelectableItemRow(this.$label, this.$size, (SnapshotStateList)this.$payload, this.$enabled, this.$onClick, (Composer)composer, flags, this.$$flags);
        return result;
    }
}
