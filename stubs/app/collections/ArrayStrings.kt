package app.collections

/**
 * Forwards to kotlin.collections' joinToString for an IntArray in the compiled default-argument
 * form (the mask names the arguments left at their defaults): "[a, b, c]".
 */
object ArrayStrings {
    @JvmStatic
    fun joinToString(array: IntArray, mask: Int): String = array.joinToString(prefix = "[", postfix = "]")
}
