// Forwarding name: hh.b_2.a is kotlin.comparisons' compareValues (nulls first), as the friends and
// contacts comparator (app.friends.SortComparator) calls it from Java.
package hh

object b_2 {
    @JvmStatic
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = compareValues(a, b)
}
