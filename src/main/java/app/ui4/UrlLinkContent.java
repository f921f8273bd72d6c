/*
 * Replays ComposeUtils.GradientCta with stored text, two modifiers, a color, a list of items and a
 * click action whenever the composer invokes it.
 */
package app.ui4;

import java.util.List;

import app.components.ComposeUtils;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UrlLinkContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final Modifier modifier;
    /**
     * A second Modifier, passed to GradientCta right after the first; the constructor takes the
     * two in the same order.
     */
    public final Modifier contentModifier;
    public final long color;
    public final List items;
    public final Function0 onClick;

    public UrlLinkContent(String str, Modifier modifier2, Modifier modifier22, long j2, List list, Function0 function0, int i2, int i3) {
        this.text = str;
        this.modifier = modifier2;
        this.contentModifier = modifier22;
        this.color = j2;
        this.items = list;
        this.onClick = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, defaults pass through unchanged, and
        // the composer's int is ignored.
        int t = ComposableFunctions.updateChangedFlags(this.changed | 1);
        ComposeUtils.GradientCta(this.text, this.modifier, this.contentModifier, this.color, this.items, this.onClick, composer, t, this.defaults);
        return Unit.INSTANCE;
    }
}
