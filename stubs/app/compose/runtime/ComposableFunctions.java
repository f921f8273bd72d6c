// Forwarding class: app.compose.runtime.ComposableFunctions stands for statics of
// androidx.compose.runtime (updateChangedFlags, Updater.set, createCompositionCoroutineScope,
// LaunchedEffect, DisposableEffect, CompositionLocalProvider); each member hands on to g1.b_2,
// which forwards them to the runtime.
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import g1.b_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public final class ComposableFunctions {
    private ComposableFunctions() {}

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return b_2.t(flags);
    }

    public static int changedFlags(int flags) {
        return b_2.t(flags);
    }

    public static int computeChangedFlags(int flags) {
        return b_2.t(flags);
    }

    public static int resolveInt(int flags) {
        return b_2.t(flags);
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 block) {
        b_2.r(composer, value, block);
    }

    public static void update(Composer composer, Object value, Function2 block) {
        b_2.r(composer, value, block);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        b_2.r(composer, value, block);
    }

    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return b_2.l(context, composer);
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        b_2.e(key, effect, composer);
    }

    public static void LaunchedEffect(Composer composer, Object key, Function2 block) {
        b_2.g(composer, key, block);
    }

    /** CompositionLocalProvider */
    public static void provideValue(ProvidedValue value, Function2 content, Composer composer, int changed) {
        b_2.a(value, content, composer, changed);
    }

    public static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        b_2.b(values, content, composer, changed);
    }
}
