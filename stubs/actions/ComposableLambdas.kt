// Forwarding class: actions.ComposableLambdas stands for
// androidx.compose.runtime.internal.rememberComposableLambda (key, block, composer) under the
// callers' names; the lambda comes back as a o1.c_2 kept in the next slot.
package actions

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any): o1.c_2 = o1.rememberWrapped(key, block, composer) { o1.c_2(it) }
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any): o1.c_2 = o1.rememberWrapped(key, block, composer) { o1.c_2(it) }
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Any): o1.c_2 = o1.rememberWrapped(key, block, composer) { o1.c_2(it) }
    @JvmStatic fun remember(key: Int, block: Any, composer: Any): o1.c_2 = o1.rememberWrapped(key, block, composer) { o1.c_2(it) }
}
