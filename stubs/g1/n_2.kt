// Forwarding name: g1.n_2 stands for androidx.compose.runtime.Composer (Kotlin callers only).
package g1

typealias n_2 = androidx.compose.runtime.Composer

/**
 * Runs the composable [block] with this composer, as compiled code does, and hands back its result.
 * [changed] is the caller's mask for the forwarder's own parameters, so only its force bit goes on
 * to [block]: read as the block's own mask, an unchanged first parameter would skip the whole block
 * although other parameters changed.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> androidx.compose.runtime.Composer.runComposable(
    changed: Int = 0,
    block: @androidx.compose.runtime.Composable () -> R,
): R {
    var result: Any? = null
    val content: @androidx.compose.runtime.Composable () -> Unit = { result = block() }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(this, changed and 1)
    return result as R
}
