package app.ui.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * Compiled composable bodies (composer, changed) shared by several screens; kind picks the body.
 * Kind 25 draws a navigation destination's content for its back-stack entry.
 */
class ScreenLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {

    constructor(kind: Int, entry: NavBackStackEntry, scope: AnimatedContentScope) : this(kind, entry as Any?, scope as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            25 -> {
                val entry = first as NavBackStackEntry
                // The destination's content is internal to navigation-compose; its getter is read reflectively.
                val destination = entry.destination as ComposeNavigator.Destination
                val content = destination.javaClass.methods.first { it.name.startsWith("getContent") }.invoke(destination)
                (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)(second as AnimatedContentScope, entry, composer, 0)
            }
        }
    }
}
