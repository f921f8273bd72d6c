package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import g1.runComposable

/**
 * The content of a lazy-list row (its item scope and index) as a composable lambda object: the
 * runtime's composable lambdas call it as a Function4 (scope, index, composer, changed).
 */
interface ComposableLambdaFunction : (Any?, Any?, Any?, Any?) -> Any? {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (p3 as Composer).runComposable(p4 as Int) { invoke(p1 as LazyItemScope, p2 as Int) }
}
