package app.random

import app.ui.components2.emptyRangeMessage
import java.io.Serializable
import mh.RandomFactory

/**
 * A simple pseudorandom number generator (PRNG) base class that allows generation of random [Int] and [Long]
 * values as well as ranges of values.
 *
 * The PRNG is based on a uniformly random sequence of bits from [nextBits].
 */
public abstract class Random {
    /**
     * Returns a uniformly random [Int] between [from] (inclusive) and [until] (exclusive).
     * Throws an [IllegalArgumentException] when [from] is greater than or equal to [until].
     */
    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { emptyRangeMessage(from, until) }
        val n = until - from
        var r: Int
        // n == Int.MIN_VALUE means the span overflowed to exactly 2^31; it is still a power of
        // two.
        if (n > 0 || n == Int.MIN_VALUE) {
            if ((n and -n) == n) { // n is a power of 2
                // Takes log2(n) bits, e.g. n = 8 gives 3 bits, 0..7; for 2^31 it takes 31 bits.
                r = nextBits(31 - n.countLeadingZeroBits())
            } else {
                // reject over-represented candidates
                var v: Int
                do {
                    v = nextInt() ushr 1
                    r = v % n
                } while (v - r + (n - 1) < 0)
            }
            return from + r
        } else {
            // rejection sampling across the range
            while (true) {
                // n < 0 means the span exceeds Int.MAX_VALUE, so over half of all ints qualify and
                // the loop usually ends quickly.
                val rnd = nextInt()
                if (rnd in from until until) return rnd
            }
        }
    }

    /**
     * Returns a uniformly random [Int] between 0 (inclusive) and [until] (exclusive).
     * Throws an [IllegalArgumentException] when [until] is less than 1.
     */
    public open fun nextInt(until: Int): Int = nextInt(0, until)

    /**
     * Returns a uniformly random [Int].
     */
    public open fun nextInt(): Int = nextBits(32)

    /**
     * Returns a uniformly random [Long] between [from] (inclusive) and [until] (exclusive).
     * Throws an [IllegalArgumentException] when [from] is greater than or equal to [until].
     */
    public open fun nextLong(from: Long, until: Long): Long {
        require(until > from) { emptyRangeMessage(from, until) }
        val n = until - from
        if (n > 0) {
            var r: Long
            if ((n and -n) == n) { // n is a power of 2
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()

                // Example: n = 2^40 gives nLow 0 and nHigh 256, so the last branch takes 8 high
                // bits plus 32 low bits.
                if (nLow != 0) {
                    // the range fits in the low 32 bits
                    r = nextBits(31 - nLow.countLeadingZeroBits()).toUInt().toLong()
                } else if (nHigh == 1) {
                    // the range is exactly 2^32
                    r = nextInt().toUInt().toLong()
                } else {
                    // random high bits combined with a full random low word
                    val rHigh = nextBits(31 - nHigh.countLeadingZeroBits()).toLong() shl 32
                    val rLow = nextInt().toUInt().toLong()
                    r = rHigh + rLow
                }
            } else {
                // reject over-represented candidates
                while (true) {
                    val bits = nextLong()  ushr 1
                    val v = bits % n
                    // Same overflow test as the Int version; a negative sum rejects the incomplete
                    // final block.
                    if (bits - v + (n - 1) >= 0L) {
                        r = v
                        break
                    }
                }
            }
            return from + r
        } else {
            // rejection sampling across the range
            while (true) {
                val rnd = nextLong()
                if (rnd in from until until) return rnd
            }
        }
    }

    /**
     * Returns a uniformly random [Long].
     */
    public open fun nextLong(): Long {
        val high = nextInt().toLong() shl 32
        val low = nextInt().toLong()
        // Sign extension of low borrows from high, but each (high, low) pair still maps to a
        // distinct Long, so the result stays uniform.
        return high + low
    }

    /**
     * Returns an int with the specified number of random bits (0..32) in the low bits.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * The default [Random], which delegates to the platform implementation.
     */
    public companion object Default : Random(), Serializable {
        /**
         * Every override below delegates here, so the base-class sampling loops are bypassed for
         * Default.
         */
        val PLATFORM_RANDOM = RandomFactory.create()

        override fun nextBits(bitCount: Int): Int =
            PLATFORM_RANDOM.nextBits(bitCount)

        override fun nextInt(): Int = PLATFORM_RANDOM.nextInt()

        override fun nextInt(until: Int): Int = PLATFORM_RANDOM.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int = PLATFORM_RANDOM.nextInt(from, until)

        override fun nextLong(): Long = PLATFORM_RANDOM.nextLong()

        override fun nextLong(from: Long, until: Long): Long =
            PLATFORM_RANDOM.nextLong(from, until)
    }
}
