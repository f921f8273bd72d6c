/*
 * Supplies composable content in one of two forms, chosen by the constructor used. Kind 0 draws
 * the String payload as a label at a screen-scaled size of 18, coloured by whether the Integer
 * held in a MutableState equals index. Kind 1 passes index and state to the render method of a
 * ContentState payload. Both kinds read the changed flags from p2 and call skipToGroupEnd instead
 * of drawing when the flags and the composer allow skipping.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import widgets.TextHelper;
import app.screen.dimen.ScreenScale;
import app.theme.AppTypography;
import unit.TextUnits;

import text.TextStyle;
import content.ContentState;
import font.FontWeight;
import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Set only by the constructor: 0 for the String and MutableState form, 1 for the ContentState
     * form; invoke treats any non-zero value as the ContentState form.
     */
    public final int kind;
    public final Object payload;
    public final int index;

    /**
     * In kind 0 this must be a MutableState holding a Number, since invoke casts it; in kind 1 it
     * is passed through to render untouched.
     */
    public final Object state;

    public ContentLambda(int index, MutableState state, String payload) {
        kind = 0;
        this.payload = payload;
        this.state = state;
        this.index = index;
    }

    public ContentLambda(int index, ContentState payload, Object state) {
        kind = 1;
        this.payload = payload;
        this.index = index;
        this.state = state;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                // Skipping happens only when the low two bits equal 2 and the composer is
                // skipping; for example, flags 6 give 6 & 3 = 2 and skip, while flags 5 give 1 and
                // redraw.
                if ((($changed & 3) != 2) || !(((ComposerImpl) $composer).isSkipping())) {

                    String text = (String) payload;
                    TextStyle baseStyle = AppTypography.DEFAULT.baseStyle;
                    // The size is ScreenScale.scaledSize(18) tagged with a unit type by
                    // TextUnits.withType, so the label follows the screen scale.
                    long fontSize = TextUnits.withType(ScreenScale.scaledSize(18), 4294967296L);
                    FontWeight weight = FontWeight.LABEL_WEIGHT;
                    // The label is drawn in the active colour when its index is the selected one.
                    TextHelper.showText(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            TextStyle.copy(baseStyle, ((Number) ((MutableState) state).getValue()).intValue() == index ? ColorValue.ACTIVE : ColorValue.INACTIVE, fontSize,
                            weight, null, null, 0L, null, 3, 0L, null, null, 16744440), $composer, 0, 131070);
                }
                else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean parametersChanged = ($changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // shouldExecute receives both whether the low bits differ from 2 and bit 0 of the
                // flags; a false result skips the group instead of rendering.
                if (composerImpl.shouldExecute(parametersChanged, ($changed & 1))) {
                    ((ContentState) payload).render(((int) index), state, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
