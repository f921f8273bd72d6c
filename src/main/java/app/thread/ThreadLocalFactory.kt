/*
 * Supplies ThreadLocal objects through a zero-argument function. Each invoke on either companion
 * instance returns a new ThreadLocal, never a shared one.
 */
package app.thread

import kotlin.jvm.internal.Lambda

class ThreadLocalFactory(
    arity: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> ThreadLocal<Any?>()
            else -> ThreadLocal<Any?>()
        }
    }

    companion object {
        @JvmField
        val threadLocalFactory = ThreadLocalFactory(arity = 0, variant = 0)

        @JvmField
        val threadLocalFactoryAlt = ThreadLocalFactory(arity = 0, variant = 1)
    }
}
