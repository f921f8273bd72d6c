/*
 * Re-renders one of two info-row composables from captured arguments. invoke takes the Composer as
 * its first argument and picks the target by kind. It passes the title, subtitle, enabled flag and
 * click callback in the same order to either target, along with a fixed changed-flags value.
 */
package app.ui.composables;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.data.DataConverter;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDialogLauncher implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;
    // Selects which composable this instance renders.
    public final int kind;

    public ActionDialogLauncher(int extra, int kind, String title, String subtitle, Function0 onClick, boolean enabled) {
        this.kind = kind;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result = Unit.INSTANCE;
        // Kind 0 goes to infoButton with the flag constant 7. Every other kind, including negative
        // ones, falls out of the switch to InfoRow with the constant 1, so kind 3, for example,
        // renders InfoRow.
        switch (this.kind) {
            case 0: {
                int flags = ComposableFunctions.updateChangedFlags(7);
                LandingPageUiKt.infoButton(this.$title, this.$subtitle, this.$enabled, this.$onClick, (Composer)composer, flags);
                return result;
            }
            default: 
        }
        int flags = ComposableFunctions.updateChangedFlags(1);
        DataConverter.InfoRow(this.$title, this.$subtitle, this.$enabled, this.$onClick, (Composer)composer, flags);
        return result;
    }
}
