package app.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import g1.runComposable

/**
 * The fixed items of [OnboardingListContent]'s lists: header, the leading item of section 0 (the
 * tab chips), a spacer above the first chip, as the onboarding pages' lists begin with spacers.
 */
object ListContentSingletons {
    @JvmField
    val header: o1.c_2 = o1.c_2(HeaderItem(), false, -1102843571)

    private class HeaderItem : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.runComposable {
            Spacer(Modifier.height(ScreenScale.scaledDp(20).dp))
        }
    }
}
