/*
 * Reads isLoading from an AppDetoxState; get throws if its receiver is another type.
 */
package app.detox.ui2

import app.detox2.AppDetoxState
import kotlin.jvm.internal.PropertyReference1Impl

object LoadingProperty : PropertyReference1Impl(
    AppDetoxState::class.java, "isLoading", "isLoading()Z", 0
) {
    override fun get(`$this`: Any?): Any? = (`$this` as AppDetoxState).isLoading
}
