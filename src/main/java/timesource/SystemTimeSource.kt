/*
 * startNanos is read once, when the object first initialises.
 */
package timesource

object SystemTimeSource {
    val startNanos = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
