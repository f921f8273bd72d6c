/*
 * Composable body that emits nothing and always returns Unit, skipping its group when allowed.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public static final ComposeInvoker INSTANCE = new ComposeInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two bits of the flags equal 2 (for example 6 & 3
        // = 2) and the composer reports skipping. In every other case the method simply returns.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
