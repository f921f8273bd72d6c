// Forwarding class: o1.d_2.d stands for androidx.compose.runtime.internal.rememberComposableLambda.
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {}

    // Calls of compiled content lambdas for the Kotlin forwarders: a composable lambda implements
    // every FunctionN, so a Kotlin cast to a function type of its arity (which checks the first
    // FunctionN it implements) would fail where this Java call does not.

    /** content(argument) */
    public static Object invoke1(Object content, Object argument) {
        return ((Function1) content).invoke(argument);
    }

    /** content(argument, composer, changed) */
    public static Object invoke3(Object content, Object argument, Composer composer, int changed) {
        return ((Function3) content).invoke(argument, composer, changed);
    }

    /** content(first, second, composer, changed) */
    public static Object invoke4(Object content, Object first, Object second, Composer composer, int changed) {
        return ((Function4) content).invoke(first, second, composer, changed);
    }

    /** content as a Function3 (a composed-modifier factory) */
    public static Function3 function3(Object content) {
        return (Function3) content;
    }

    /** rememberComposableLambda(key, true, block) itself (for the o1 forwarders' own wrappers). */
    static ComposableLambda remembered(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** rememberComposableLambda(key, true, block) as an o1.c_2 kept in the next slot. */
    public static c_2 d(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        Object kept = composer.rememberedValue();
        if (!(kept instanceof c_2) || ((c_2) kept).delegate != lambda) {
            kept = new c_2(lambda);
            composer.updateRememberedValue(kept);
        }
        return (c_2) kept;
    }
}
