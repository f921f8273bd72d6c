package org.syretec.galvebex.features.focusSessionPage

/** The focus session page's state (app.appusage.FocusSessionState), under the page's package. */
typealias FocusSessionState = app.appusage.FocusSessionState
