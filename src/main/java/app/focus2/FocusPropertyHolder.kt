/*
 * Mutable store of focus properties. The scope setters write enabled and the request and search
 * handlers into public fields that start as false or null. The eight listener fields are also null
 * by default and are assigned directly.
 */
package app.focus2

import callbacks.FocusCallbackHandler
import kotlin.jvm.internal.Lambda

/**
 * Holds the focus properties set through [FocusPropertiesScope].
 */
class FocusPropertyHolder : FocusPropertiesScope {
    override fun isEnabled(): Boolean = enabled

    override fun setEnabled(z: Boolean) {
        enabled = z
    }

    /**
     * Starts false, so a holder reports disabled until setEnabled(true) is called.
     */
    @JvmField
    var enabled: Boolean = false

    override fun setFocusRequestCallback(k: FocusCallbackHandler) {
        focusRequestCallback = k
    }

    @JvmField
    var focusRequestCallback: Lambda<*>? = null

    override fun setFocusSearchCallback(j: FocusCallbackHandler) {
        focusSearchCallback = j
    }

    @JvmField
    var focusSearchCallback: Lambda<*>? = null
    @JvmField
    var activeListener: FocusListener? = null
    @JvmField
    var childListener: FocusListener? = null
    @JvmField
    var enterListener: FocusListener? = null
    @JvmField
    var exitListener: FocusListener? = null
    @JvmField
    var focusChangeListener: FocusListener? = null
    @JvmField
    var ownerListener: FocusListener? = null
    @JvmField
    var parentListener: FocusListener? = null
    @JvmField
    var searchListener: FocusListener? = null
}
