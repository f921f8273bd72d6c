package app.actions2

import app.tortemex.TorteMexState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to TorteMexState.isEnteredTextFalse
class EnteredTextFalseProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a TorteMexState throws ClassCastException, and a null receiver
     * throws NullPointerException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TorteMexState).isEnteredTextFalse

    companion object {
        /**
         * The getter keeps the name isEnteredTextFalse because Kotlin does not add "get" to "is"
         * properties. Z marks a Boolean.
         */
        @JvmField
        val ENTERED_TEXT_FALSE_PROPERTY = EnteredTextFalseProperty(
            TorteMexState::class.java, "isEnteredTextFalse", "isEnteredTextFalse()Z", 0
        )
    }
}
