// Forwarding class: o1.d_2.d stands for androidx.compose.runtime.internal.rememberComposableLambda.
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    private d_2() {}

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
