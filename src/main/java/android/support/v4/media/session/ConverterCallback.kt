package android.support.v4.media.session

import app.landing2.StateLambda
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** Landing page statics that the lifecycle observer calls. */
object ConverterCallback {
    /** Closes the share popup of the last completed focus session (StateLambda kind 4). */
    @JvmStatic
    fun dismissSharePopup(viewModel: LandingPageViewModel) = viewModel.c(StateLambda(4))
}
