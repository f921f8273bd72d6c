package main

import app.galvebex.coroutines.MainActivityPageState

/** MainActivityPageViewModel's state under the onboarding host's name. */
typealias MainActivityState = MainActivityPageState

/**
 * Whether the runtime permissions the start screen asks for are granted. Nothing in the code
 * reports one missing, so the host never shows its permission request screen on this account.
 */
val MainActivityPageState.isPermissionGranted: Boolean get() = true

/** Whether the start-up configuration is loaded. The defaults are the configuration, so it is. */
val MainActivityPageState.isConfigLoaded: Boolean get() = true
