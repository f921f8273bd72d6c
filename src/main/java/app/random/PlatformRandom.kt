/*
 * Backs JavaBackedRandom with a ThreadLocal, so each thread's java.util.Random is created on that
 * thread's first asJavaRandom call.
 */
package app.random

import java.util.Random

class PlatformRandom : JavaBackedRandom() {
    // One java.util.Random per thread
    val threadRandom = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun asJavaRandom(): Random = threadRandom.get()
}
