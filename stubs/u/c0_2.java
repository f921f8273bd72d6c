// Forwarding class: u.c0_2 stands (in its Compose members) for pieces of compiled Compose code:
// writing a layout node's composite key hash (Composer updateRememberedValue/apply with
// ComposeUiNode.SetCompositeKeyHash), and opening replace groups before reading or comparing a slot.
package u;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c0_2 {
    private c0_2() {}

    /** Stores hash as the node's composite key hash through setter. */
    public static void w(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Opens the replace groups outerKey and innerKey, then reads the remembered value. */
    public static Object m(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
    }

    /** Closes the open group (endReplaceGroup, or endNode when isNode), opens key and compares value with its slot. */
    public static boolean B(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    /** The exception a merged lambda throws for a kind it has no body for. */
    public static RuntimeException k(Object argument) {
        return new IllegalStateException("no lambda body for " + argument);
    }

    /** Whether the boxed value is there (a compiled null check). */
    public static boolean C(Object value) {
        return value != null;
    }

    /** Hands value to target, a one-argument function (an outlined callback call). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object target, Object value) {
        ((kotlin.jvm.functions.Function1) target).invoke(value);
    }
}
