package app.ui.components2

import androidx.compose.runtime.Composer

/**
 * The content provider LandingDispatchLambda's second kind calls with an explicit composer: it
 * draws [content] (a compiled composable lambda) in the given saveable-state scope.
 */
object ContentProviders {
    @JvmStatic
    fun ProvideContent(scope: p1.b_2, content: o1.c_2, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
