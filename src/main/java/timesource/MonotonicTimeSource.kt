/*
 * toString delegates, so both objects print identical text.
 */
package timesource

object MonotonicTimeSource {
    override fun toString(): String = SystemTimeSource.toString()
}
