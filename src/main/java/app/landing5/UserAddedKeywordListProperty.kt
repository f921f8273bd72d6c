package app.landing5

import app.landing2.LandingPageState

/** A typed property accessor for `LandingPageState.userAddedKeywordList`. */
internal val userAddedKeywordList get() = LandingPageState::userAddedKeywordList
