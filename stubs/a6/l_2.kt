package a6

/**
 * Stands for a library's merged lambdas (kind 29: the value a snapshot flow reads from its owner)
 * made with their owner; the owner is a library internal the code does not hold, so it gives null.
 */
class l_2(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
