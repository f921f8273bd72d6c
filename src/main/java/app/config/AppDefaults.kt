package app.config

/**
 * Read and dropped, alone in a group at the end of the sign in / sign up form (its first-commit
 * caller, app.landing.content.ScreenContentAppKinds kind 3); nothing says what it holds and nothing
 * uses its value, so it holds nothing.
 */
object AppDefaults {
    @JvmStatic
    val current: Unit = Unit
}
