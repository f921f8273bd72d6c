package app.compose.check

/** Forwards to Compose's InlineClassHelper: throwIllegalArgument is throwIllegalArgumentException. */
object Preconditions2 {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
