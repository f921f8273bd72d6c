/*
 * Property reference to LandingPageState's isBottomSheetOpen, usable as a getter function.
 */
package app.features

import app.landing2.LandingPageState

val landingBottomSheetOpen = LandingPageState::isBottomSheetOpen
