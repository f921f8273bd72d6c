/*
 * Exposes a static one-element array built by c0_2 from this object's own Java class.
 */
package app.session

object SessionClasses {
    @JvmField
    val SESSION_CLASSES: Array<zh.k_2> = arrayOf(kotlin.jvm.internal.c0_2(SessionClasses::class.java))
}
