package app.util2

// The roles of this class that copy library internals (layout node sets, sessions, insets, billing,
// crash reports, Room's driver...) and that no app file calls stand in MultiHandlerLibraryCopies.kt.

/**
 * Multi-purpose handler whose role is selected by [kind]; [payload] holds the state for that role.
 */
open class MultiHandler(var payload: Any?, val kind: Int)
