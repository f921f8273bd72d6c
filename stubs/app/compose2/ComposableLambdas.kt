// Forwarding class: app.compose2.ComposableLambdas stands for
// androidx.compose.runtime.internal.rememberComposableLambda (key, block, composer) under the
// callers' names; the lambda comes back as a o1.c_2 kept in the next slot.
package app.compose2

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any): o1.c_2 = o1.rememberWrapped(key, block, composer) { o1.c_2(it) }
}
