// Forwarding class: app.compose.util2.ComposableLambdas stands for
// androidx.compose.runtime.internal.rememberComposableLambda (key, block, composer) under the
// callers' names; the lambda comes back as a ComposableLambda kept in the next slot.
package app.compose.util2

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any): ComposableLambda = o1.rememberWrapped(key, block, composer) { ComposableLambda(it) }
}
