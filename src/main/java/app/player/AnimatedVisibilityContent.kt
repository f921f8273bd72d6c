package app.player

import g1.n_2
import app.compose.helpers.u_2

// Content of an animated-visibility block that renders a shared composable.
class AnimatedVisibilityContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the composer is passed on, with 0 as changed flags. The casts still throw on wrong
     * argument types.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as u_2
        val currentComposer = composer as n_2
        (changed as Number).toInt()
        tj.c_2.b.invoke(currentComposer, 0)
        return Unit
    }
}
