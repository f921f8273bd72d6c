/*
 * Replays LandingPageUiKt.TitledText from a stored modifier, text, icon resource, icon size and
 * FontWeight when invoked with a composer.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.text.font.FontWeight;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledIconContent implements Function2 {
    public final int defaults;
    public final Modifier modifier;
    public final int changed;
    public final String text;
    public final int iconRes;
    public final FontWeight fontWeight;
    public final int iconSize;

    /**
     * i2 is the icon resource, i3 the icon size, i4 the changed flags and i5 the defaults.
     */
    public LabelledIconContent(Modifier modifier, String str, int i2, FontWeight fontWeight, int i3, int i4, int i5) {
        this.modifier = modifier;
        this.text = str;
        this.iconRes = i2;
        this.fontWeight = fontWeight;
        this.iconSize = i3;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // TitledText takes the icon size before the font weight, the reverse of the constructor
        // order. changed gets bit 0 set, and defaults pass through.
        LandingPageUiKt.TitledText(this.modifier, this.text, this.iconRes, this.iconSize, this.fontWeight, composer, ComposableFunctions.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
