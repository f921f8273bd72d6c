package app.landing.lambdas

import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing page's launch-extra effects, as its compiled call site builds them (with an unused
 * continuation): kind 0 the open_from_block_window extra, 1 the open_from_notification extra
 * (NavigateToPageCoroutine's variants).
 */
fun IntentExtraEffect(extra: String, viewModel: LandingPageViewModel, continuation: Any?, kind: Int): NavigateToPageCoroutine =
    NavigateToPageCoroutine(extra, viewModel, kind)
