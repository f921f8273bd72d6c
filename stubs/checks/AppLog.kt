// Forwarding class: checks.AppLog stands for the library precondition helper checkState
// (an IllegalStateException when the condition fails).
package checks

object AppLog {
    @JvmStatic
    fun checkState(condition: Boolean) = check(condition)
}
