package app.playlist

/** The coin-collect popup's state for this run of the app: skipped once something was shared. */
object PlaylistRepository {
    @JvmStatic var coinCollectSkipped: Boolean = false
}
