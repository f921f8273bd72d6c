// Helper of the composable-lambda forwarders: rememberComposableLambda(key, true, block) handed back
// as a forwarding wrapper (an o1.c_2 of the caller's kind) kept in the next slot, as o1.d_2.d does.
package o1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

inline fun <reified T : c_2> rememberWrapped(key: Int, block: Any, composer: Any, wrap: (ComposableLambda) -> T): T {
    val c = composer as Composer
    val real = rememberedLambda(key, block, c)
    var kept = c.rememberedValue()
    if (kept !is T || kept.delegate !== real) {
        kept = wrap(real)
        c.updateRememberedValue(kept)
    }
    return kept
}

@PublishedApi
internal fun rememberedLambda(key: Int, block: Any, composer: Composer): ComposableLambda = d_2.remembered(key, block, composer)
