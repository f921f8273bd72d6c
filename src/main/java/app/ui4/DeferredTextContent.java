/*
 * Replays one of three deferred composable calls, selected by variant: 0 draws AppUtils.richText
 * from a StateValue, 1 draws AppUtils.simpleText from a String, and any other value draws
 * IconComposable.Icon from a NavIcon with a content description. Each branch passes the stored
 * color, modifier and defaults, with bit 0 of the changed flags set.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.graphics.NavIcon;
import app.nav.IconComposable;
import app.text.StateValue;
import app.text.TextStyle;
import app.links.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredTextContent implements Function2 {
    public final int variant;
    public final Object content;
    /**
     * Holds a TextStyle for the two text variants and the description String for the icon variant.
     */
    public final Object styleOrDescription;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * In invoke, the CharSequence is cast to StateValue for variant 0 and to String for variant 1,
     * so a CharSequence of the other type throws ClassCastException. Any variant from 2 upward
     * would cast it to NavIcon.
     */
    public DeferredTextContent(CharSequence charSequence, TextStyle textStyle, long j2, Modifier modifier2, int i2, int i3, int i4) {
        this.variant = i4;
        this.content = charSequence;
        this.styleOrDescription = textStyle;
        this.color = j2;
        this.modifier = modifier2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StateValue stateValue = (StateValue) this.content;
                TextStyle textStyle = (TextStyle) this.styleOrDescription;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.richText(stateValue, textStyle, this.color, this.modifier, composer, ComposableFunctions.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.content;
                TextStyle textStyle2 = (TextStyle) this.styleOrDescription;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.simpleText(str, textStyle2, this.color, this.modifier, composer2, ComposableFunctions.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                NavIcon navIcon = (NavIcon) this.content;
                String str2 = (String) this.styleOrDescription;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Icon takes the modifier before the color, the reverse of the two text calls.
                IconComposable.Icon(navIcon, str2, this.modifier, this.color, composer3, ComposableFunctions.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 2, the icon branch.
     */
    public DeferredTextContent(NavIcon navIcon, String str, Modifier modifier2, long j2, int i2, int i3) {
        this.variant = 2;
        this.content = navIcon;
        this.styleOrDescription = str;
        this.modifier = modifier2;
        this.color = j2;
        this.changed = i2;
        this.defaults = i3;
    }
}
