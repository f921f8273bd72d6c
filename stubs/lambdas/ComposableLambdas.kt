// Forwarding class: lambdas.ComposableLambdas stands for
// androidx.compose.runtime.internal.rememberComposableLambda (key, block, composer), under the
// callers' names; the lambda comes back as an o1.c_2.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any) = o1.d_2.d(key, block, composer as Composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any) = o1.d_2.d(key, block, composer as Composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Any) = o1.d_2.d(key, block, composer as Composer)
    @JvmStatic fun remember(key: Int, block: Any, composer: Any) = o1.d_2.d(key, block, composer as Composer)
}
