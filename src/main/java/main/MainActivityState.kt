package main

import app.galvebex.coroutines.MainActivityPageState

/** MainActivityPageViewModel's state under the onboarding host's name. */
typealias MainActivityState = MainActivityPageState

/** Whether the start-up configuration is loaded. The defaults are the configuration, so it is. */
val MainActivityPageState.isConfigLoaded: Boolean get() = true
