package app.actions2

import app.tortemex.TorteMexState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to TorteMexState.countRemaining
class CountRemainingProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a TorteMexState throws ClassCastException, and a null receiver
     * throws NullPointerException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TorteMexState).countRemaining

    companion object {
        @JvmField
        val COUNT_REMAINING_PROPERTY =
            CountRemainingProperty(TorteMexState::class.java, "countRemaining", "getCountRemaining()I", 0)
    }
}
