/*
 * Replays DataConverter.shareDialog with a stored Context, visibility flag, modifier and color
 * whenever the composer invokes it.
 */
package app.ui4;

import android.content.Context;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.data.DataConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareDialogContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final long color;
    public final boolean visible;
    public final Context context;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, and defaults pass through; the
        // composer's own int is read and ignored.
        DataConverter.shareDialog(this.context, this.visible, this.modifier, this.color, composer, ComposableFunctions.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * i2 is stored as changed and i3 as defaults.
     */
    public ShareDialogContent(Context context, boolean z, Modifier modifier2, long j2, int i2, int i3) {
        this.context = context;
        this.visible = z;
        this.modifier = modifier2;
        this.color = j2;
        this.changed = i2;
        this.defaults = i3;
    }
}
