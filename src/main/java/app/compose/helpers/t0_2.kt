package app.compose.helpers

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import g1.runComposable
import onboarding.SignInPage
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/**
 * Compiled forms under one short name: d is onboarding.SignInPage, as the "SignIn" route's content
 * calls it; b is androidx.compose.foundation.Image(painter) with no content description
 * (default-mask bits: 2 modifier, 3 alignment, 4 contentScale, 5 alpha).
 */
object t0_2 {
    @JvmStatic
    fun b(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            Image(
                painter,
                null,
                if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (mask and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (mask and 0x20 != 0) DefaultAlpha else alpha,
            )
        }
    }

    /** SignInPage with its composer, changed flags and default mask (bit 0..2: the parameter is left out). */
    @JvmStatic
    fun d(
        pageViewModel: OnBoardingFlowPageViewModel?,
        dataModel: OnBoardingFlowDataModel?,
        onPageChange: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            SignInPage(
                if (defaults and 1 != 0) null else pageViewModel,
                if (defaults and 2 != 0) null else dataModel,
                if (defaults and 4 != 0) null else onPageChange,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A compiled library composable without arguments that only an unused kind of the merged
     * DispatchingFunction2 (27) calls (as w.t0_2.f); which one it was is not known, so it draws
     * nothing.
     */
    @JvmStatic
    fun f(composer: Composer, changed: Int) {
    }
}
