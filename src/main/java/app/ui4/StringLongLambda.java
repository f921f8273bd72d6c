/*
 * Function2 that serves three composables, chosen by the constructor that built it. Mode 0 calls
 * LandingPageUiKt.SectionContent with a String title. Mode 1 calls LandingPageUiKt.coloredCaption
 * with a String text. Mode 2 calls AppHelpers.TintedBox with a ComposableLambda. invoke casts
 * payload back according to mode, so the stored type must match the mode.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;
import no.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringLongLambda implements Function2 {
    /**
     * Holds a String in modes 0 and 1 and a ComposableLambda in mode 2.
     */
    public final Object payload;
    public final int changed;
    public final long duration;
    public final int mode;

    /**
     * Sets mode 2. The third parameter is not stored.
     */
    public StringLongLambda(long duration, ComposableLambda content, int unused, int changed) {
        this.mode = 2;
        this.duration = duration;
        this.payload = content;
        this.changed = changed;
    }

    /**
     * Sets mode 0. The two String constructors differ only in parameter order, and that order
     * decides between modes 0 and 1.
     */
    public StringLongLambda(String title, int changed, long duration, int unused) {
        this.mode = 0;
        this.payload = title;
        this.changed = changed;
        this.duration = duration;
    }

    /**
     * Sets mode 1. It takes text and then duration, whereas the mode 0 constructor takes changed
     * before duration.
     */
    public StringLongLambda(String text, long duration, int unused, int changed) {
        this.mode = 1;
        this.payload = text;
        this.duration = duration;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                String title = (String) this.payload;
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Each branch uses a fixed constant for its flag: 7 here, 1 for coloredCaption and
                // 49 for TintedBox. changed is always passed as a separate argument.
                int flag = ComposableFunctions.updateChangedFlags(7);
                LandingPageUiKt.SectionContent(this.changed, flag, this.duration, compose, title);
                return Unit.INSTANCE;
            case 1:
                String text = (String) this.payload;
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag2 = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.coloredCaption(flag2, this.changed, this.duration, compose2, text);
                return Unit.INSTANCE;
            default:
                ComposableLambda content = (ComposableLambda) this.payload;
                Composer compose3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag3 = ComposableFunctions.updateChangedFlags(49);
                AppHelpers.TintedBox(this.duration, content, compose3, flag3, this.changed);
                return Unit.INSTANCE;
        }
    }
}
