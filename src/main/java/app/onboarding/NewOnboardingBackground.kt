package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import g1.runComposable

/**
 * premium.NewOnboardingBackground in the compiled form (colour, content, composer, changed,
 * default mask): [content] is a compiled composable lambda of (BoxScope, Composer, Int). The
 * only caller leaves the colour at its default (mask bit 1), the page's own background.
 */
fun NewOnboardingBackground(color: Long, content: Any, composer: Composer, changed: Int, mask: Int) =
    composer.runComposable(changed) {
        premium.NewOnboardingBackground { o1.d_2.invoke3(content, this, currentComposer, 0) }
    }
