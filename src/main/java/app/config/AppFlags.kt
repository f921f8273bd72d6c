package app.config

/**
 * The flag the landing page passes, with the block-window extra, as the second key of the effect
 * that opens the page the block window asked for: null until something sets it, so the effect
 * runs again only for a new extra.
 */
object AppFlags {
    @JvmStatic var flag: Boolean? = null
}
