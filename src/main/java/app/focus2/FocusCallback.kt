/*
 * Kinds 0 and 1 only cast the argument to FocusScope and return Unit; kind 2 and every other kind
 * cast it to FocusModifier and return its requestFocus(7) result. The companion holds one shared
 * instance each for kinds 0, 1 and 2.
 */
package app.focus2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Single-argument focus callbacks; [kind] selects a no-op or a focus request.
 */
class FocusCallback(i: Int, val kind: Int) : Lambda<Any?>(i), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as FocusScope
            Unit
        }
        1 -> {
            p1 as FocusScope
            Unit
        }
        2 -> (p1 as FocusModifier).requestFocus(7)
        else -> (p1 as FocusModifier).requestFocus(7)
    }

    companion object {
        @JvmField
        val DO_NOTHING = FocusCallback(1, 0)

        @JvmField
        val IGNORE = FocusCallback(1, 1)

        @JvmField
        val REQUEST_FOCUS = FocusCallback(1, 2)
    }
}
