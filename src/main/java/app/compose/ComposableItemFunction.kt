package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import g1.runComposable

/**
 * The content of a lazy-list item (its item scope) as a composable lambda object written with the
 * compiled form's parameters (scope, composer, changed): the list calls it as a Function3.
 */
interface ComposableItemFunction : (Any?, Any?, Any?) -> Any? {
    @Composable
    fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (p2 as Composer).runComposable(p3 as Int) { invoke(p1 as LazyItemScope, p2, p3) }
}
