/*
 * Function2 that renders text through one of three paths when called with a Composer and an
 * Integer. Mode 0 uses LandingPageUiKt.sparkleLabel, mode 1 uses LandingPageUi.coloredText, and
 * any other mode uses TextRendering.renderText. Each path casts the two Object fields back to the
 * types its constructor stored, and reads changed, duration and flags directly.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.nav.TextRendering;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves three text composables from one class. The constructor fixes mode, and the shared text
 * and content fields change type with it: mode 0 holds String and FontWeight, mode 1 String and
 * Modifier, and mode 2 TextStyle and Function2.
 */
public final class TextStateLambda implements Function2 {
    public final int mode;
    public final long duration;
    /**
     * Read through a cast in invoke. If this holds a type other than the one the mode expects, the
     * first call throws ClassCastException.
     */
    public final Object text;
    public final Object content;
    public final int changed;
    public final int flags;

    /**
     * Sets mode 2. The Function2 parameter named state is stored in content.
     */
    public TextStateLambda(long duration, TextStyle text, Function2 state, int changed, int flags) {
        this.mode = 2;
        this.duration = duration;
        this.text = text;
        this.content = state;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Sets mode 1. The Modifier goes into content, and the final parameter is discarded.
     */
    public TextStateLambda(Modifier state, String text, int changed, long duration, int flags, int unused) {
        this.mode = 1;
        this.content = state;
        this.text = text;
        this.changed = changed;
        this.duration = duration;
        this.flags = flags;
    }

    /**
     * Sets mode 0. The FontWeight goes into content, and the last parameter is discarded.
     */
    public TextStateLambda(String text, int changed, long duration, FontWeight style, int flags, int unused) {
        this.mode = 0;
        this.text = text;
        this.changed = changed;
        this.duration = duration;
        this.content = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                String text = (String) this.text;
                FontWeight content = (FontWeight) this.content;
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Modes 0 and 1 pass the constant updateChangedFlags(391) and hand over changed as
                // an ordinary argument. Mode 2 instead derives its flag from changed.
                int flag = ComposableFunctions.updateChangedFlags(391);
                LandingPageUiKt.sparkleLabel(text, this.changed, this.duration, content, this.flags, compose, flag);
                return Unit.INSTANCE;
            case 1:
                Modifier content2 = (Modifier) this.content;
                String text2 = (String) this.text;
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag2 = ComposableFunctions.updateChangedFlags(391);
                // Calls LandingPageUi rather than LandingPageUiKt, with the Modifier as the first
                // argument.
                app.ui.LandingPageUi.coloredText(content2, text2, this.changed, this.duration, this.flags, compose2, flag2);
                return Unit.INSTANCE;
            default:
                TextStyle text3 = (TextStyle) this.text;
                Function2 content3 = (Function2) this.content;
                Composer compose3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // changed | 1 sets bit 0, so a stored 8 is passed as updateChangedFlags(9), and
                // flags goes last.
                int flag3 = ComposableFunctions.updateChangedFlags(this.changed | 1);
                TextRendering.renderText(this.duration, text3, content3, compose3, flag3, this.flags);
                return Unit.INSTANCE;
        }
    }
}
