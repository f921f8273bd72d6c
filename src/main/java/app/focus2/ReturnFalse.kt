package app.focus2

import kotlin.jvm.internal.Lambda

/** Function object that always answers false. */
object ReturnFalse : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Answers false boxed as Any? to fit Function0.
     */
    override fun invoke(): Any? = false
}
