package app.actions2

import app.tortemex.TorteMexState
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to TorteMexState.countDownTime
class CountDownTimeProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a TorteMexState throws ClassCastException, and a null receiver
     * throws NullPointerException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TorteMexState).countDownTime

    companion object {
        /**
         * One shared instance. The signature names the JVM getter, which returns a String.
         */
        @JvmField
        val COUNT_DOWN_TIME_PROPERTY = CountDownTimeProperty(
            TorteMexState::class.java, "countDownTime", "getCountDownTime()Ljava/lang/String;", 0
        )
    }
}
