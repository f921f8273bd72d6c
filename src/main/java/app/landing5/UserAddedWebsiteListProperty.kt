package app.landing5

import app.landing2.LandingPageState

/** A typed property accessor for `LandingPageState.userAddedWebsiteList`. */
internal val userAddedWebsiteList get() = LandingPageState::userAddedWebsiteList
