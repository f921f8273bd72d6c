package app.referral

/**
 * The composable bodies that ThemeTokens wraps, one per token (the items of a lazy list, called
 * with its item scope, the composer and the changed flags). Their bodies are not in the code, so
 * each composes nothing.
 */
class ThemeTokenContent private constructor(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit

    companion object {
        @JvmField val primary = ThemeTokenContent(0)
        @JvmField val secondary = ThemeTokenContent(1)
        @JvmField val tertiary = ThemeTokenContent(2)
        @JvmField val surface = ThemeTokenContent(3)
        @JvmField val background = ThemeTokenContent(4)
        @JvmField val error = ThemeTokenContent(5)
        @JvmField val outline = ThemeTokenContent(6)
        @JvmField val onSurface = ThemeTokenContent(7)
    }
}
