// Forwarding name: comparators.CompareUtils stands for kotlin.comparisons.compareValues (Java callers).
package comparators

object CompareUtils {
    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
