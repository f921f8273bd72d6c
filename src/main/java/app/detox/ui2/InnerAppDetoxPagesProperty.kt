/*
 * Reads innerAppDetoxPages from an AppDetoxState, typed as InnerAppDetoxPages; get throws if its
 * receiver is another type.
 */
package app.detox.ui2

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

object InnerAppDetoxPagesProperty : PropertyReference1Impl(
    AppDetoxState::class.java, "innerAppDetoxPages",
    "getInnerAppDetoxPages()Lorg/syretec/galvebex/features/appDetox/data/InnerAppDetoxPages;", 0
) {
    override fun get(`$this`: Any?): Any? = (`$this` as AppDetoxState).innerAppDetoxPages
}
