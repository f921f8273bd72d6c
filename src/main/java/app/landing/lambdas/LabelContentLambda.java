/*
 * Renders text for a LabelItem inside composition, where invoke receives the Composer and an int
 * of change flags. Variant 0 shows the item's action label as clickable text styled from the
 * typography composition local. Variant 1 shows the message in ColorValue.CONTENT_COLOR, and any
 * other variant shows the message with default styling. Each branch skips to the end of its group
 * instead of emitting when the flags and composer allow it.
 */
package app.landing.lambdas;

import app.analytics.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import app.compose.screens.ComposeBlockLambda;
import app.compose.ui.ClickModifiers;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.graphics.ColorValue;
import x0.j4_2;
import app.nav.LabelItem;
import app.nav.LocalTypography;
import app.nav.TextComposable;
import app.resources.ColorResources;
import app.screen.dimen.ScreenScale;
import app.text.TextStyle;
import app.ui.components2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final int variant;
    public final LabelItem labelItem;

    public LabelContentLambda(LabelItem item, int i) {
        this.variant = i;
        this.labelItem = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Nothing is emitted when the low two flag bits equal 2 and the composer reports
                // it is skipping. Any other low-bit value, for example 0 or 3, always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    LabelItem item = this.labelItem;
                    String str = item.actionLabel;
                    if (str == null) {
                        // A null action label becomes an empty string, so Text is always given a
                        // non-null value.
                        str = "";
                    }
                    float f = 8;
                    // The click handler is ComposeBlockLambda kind 3, built on the same item. It
                    // is applied over a modifier made from the companion and the value 8.
                    Modifier modifier2 = ClickModifiers.clickable(androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, f), new ComposeBlockLambda(item, 3));
                    CompositionLocal local = LocalTypography.LOCAL;
                    // The body style is read with consume on LocalTypography.LOCAL, so this text
                    // recomposes when that local's value changes.
                    c3.q0_2 textStyle = ((j4_2) ((ComposerImpl) composer).consume(local)).bodyStyle;
                    // The size is ScreenScale.scaled(15), turned into a text unit by
                    // AppHelpers.textUnit.
                    long fontSize = AppHelpers.textUnit(ScreenScale.scaled(15), 4294967296L);
                    TextComposable.Text(str, modifier2, UiHelpers.colorResource(composer, ColorResources.galvebex_text_color_val), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3072, 0, 65520);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.labelItem.message, null, ColorValue.CONTENT_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Here the skip decision is left to shouldExecute. It is given whether the low two
                // bits differ from 2, plus the lowest bit; for flags 2 those are false and 0.
                if (composerImpl.shouldExecute(z, i)) {
                    TextComposable.Text(this.labelItem.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
