// Forwarding class: app.compose.util2.InteractionSourceFactory stands for
// androidx.compose.foundation.interaction.MutableInteractionSource(), remembered in the composer's
// current slot, and androidx.compose.ui.draw.rotate.
package app.compose.util2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

public final class InteractionSourceFactory {
    private InteractionSourceFactory() {}

    /** A new MutableInteractionSource, stored as the composer's remembered value. */
    public static MutableInteractionSource create(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource createAndRemember(Composer composer) {
        return create(composer);
    }

    /** Modifier.rotate(degrees) */
    public static Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
