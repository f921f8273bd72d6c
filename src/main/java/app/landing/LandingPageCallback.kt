package app.landing

/**
 * The landing page's click and result callbacks by kind (the select-widget popup's pin results 4
 * and 5, the stats back 9): the same class as app.ui.composables.LandingPageActionLambda.
 */
typealias LandingPageCallback = app.ui.composables.LandingPageActionLambda
