// Forwarding class: lambdas.ComposableLambdas stands for
// androidx.compose.runtime.internal.rememberComposableLambda (key, block, composer) under the
// callers' names; the lambda comes back as a ComposableLambda kept in the next slot.
package lambdas

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any): ComposableLambda = o1.rememberWrapped(key, block, composer) { ComposableLambda(it) }
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any): ComposableLambda = o1.rememberWrapped(key, block, composer) { ComposableLambda(it) }
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Any): ComposableLambda = o1.rememberWrapped(key, block, composer) { ComposableLambda(it) }
    @JvmStatic fun remember(key: Int, block: Any, composer: Any): ComposableLambda = o1.rememberWrapped(key, block, composer) { ComposableLambda(it) }
}
