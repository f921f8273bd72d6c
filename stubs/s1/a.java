// Forwarding class: s1.a stands for androidx.compose.ui.ComposedModifierKt (materializeModifier,
// composed).
package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a {
    private a() {}

    /** materializeModifier */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed(factory) */
    public static Modifier a(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** Modifier.clickable(onClick), as compiled code that passes the click body alone calls it */
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return androidx.compose.foundation.a.d(modifier, null, onClick, 0);
    }
}
