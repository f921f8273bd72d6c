// Stand-ins for the bound side and int bound value that ApiCompat.resolveBoundValue reads (a range
// library's internals).
package app.bound

enum class BoundType { LOWER, UPPER }

interface BoundValueInt {
    val value: Int
}
