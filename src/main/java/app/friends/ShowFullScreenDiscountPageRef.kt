/*
 * Kotlin property reference that reads showFullScreenDiscountPage from a LandingPageState
 * receiver; the shared PROPERTY instance carries the owner class, the name and the JVM getter
 * signature.
 */
package app.friends

import app.landing2.LandingPageState
import kotlin.jvm.internal.PropertyReference1Impl

// Class: ShowFullScreenDiscountPageRef
// Description: Property reference for LandingPageState.showFullScreenDiscountPage.

class ShowFullScreenDiscountPageRef(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver is cast directly, so any receiver other than a LandingPageState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LandingPageState).showFullScreenDiscountPage
    }

    companion object {
        @JvmField
        val PROPERTY = ShowFullScreenDiscountPageRef(
            LandingPageState::class.java,
            "showFullScreenDiscountPage",
            "getShowFullScreenDiscountPage()Z",
            0
        )
    }
}
