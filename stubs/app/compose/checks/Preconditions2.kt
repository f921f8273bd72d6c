package app.compose.checks

/** Forwards to Compose's InlineClassHelper.throwIllegalArgumentException. */
object Preconditions2 {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
