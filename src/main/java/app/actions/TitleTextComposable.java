/*
 * Draws one line of title text from a text field's state as a composable lambda. It reads the
 * TextFieldValue held in the MutableState and shows its text when that text is not empty,
 * otherwise the stored title. The text is bold in a Lato-based style, and its color shows which of
 * the two is on screen. Both variant branches run the same steps, so the variant does not change
 * the output.
 */
package app.actions;

import app.screen.dimen.ScreenScale;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.nav.TextComposable;

import app.compose.ui.ModifierCompanion;

import app.resources.ColorResources;

import app.ui.components2.UiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import app.compose.text.TextStyle;

import app.theme.AppTypography;

import units.TextUnits;

public final class TitleTextComposable implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Must hold a TextFieldValue, because the body casts its value; any other type throws
     * ClassCastException.
     */
    public final MutableState state;
    /**
     * Fallback string shown while the field's text is empty.
     */
    public final String title;

    public TitleTextComposable(int i, MutableState mutableState, String str) {
        this.variant = i;
        this.state = mutableState;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 (flags 6, for example) and the
                // composer is skipping, the previous output is kept. Any other value always
                // redraws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                State state = this.state;
                String str = ((TextFieldValue) state.getValue()).getText();
                // Empty text falls back to the title: "" shows the title, while "ab" shows "ab".
                if (str.length() == 0) {
                    str = this.title;
                }
                androidx.compose.ui.text.TextStyle textStyle = AppTypography.latoStyle.getTextStyle();
                long fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // The state is read again here to pick the color. Empty text shows the title in
                // color_5F6368, and any typed text shows in white. The font size comes from 14
                // scaled by ScreenScale.
                c3.q0_2 b = TextStyle.copy(textStyle, UiHelpers.getThemeColor(composer, ((TextFieldValue) state.getValue()).getText().length() == 0 ? ColorResources.color_5F6368 : ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null, 16744440);
                TextComposable.Text(str, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, b, composer, 48, 0, 65532);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                State state = this.state;
                String str = ((TextFieldValue) state.getValue()).getText();
                // Same fallback as variant 0; every variant other than 0 takes this branch.
                if (str.length() == 0) {
                    str = this.title;
                }
                androidx.compose.ui.text.TextStyle textStyle = AppTypography.latoStyle.getTextStyle();
                long fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                c3.q0_2 b = TextStyle.copy(textStyle, UiHelpers.getThemeColor(composer, ((TextFieldValue) state.getValue()).getText().length() == 0 ? ColorResources.color_5F6368 : ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null, 16744440);
                TextComposable.Text(str, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, b, composer, 48, 0, 65532);
                return Unit.INSTANCE;
            }
        }
    }
}
