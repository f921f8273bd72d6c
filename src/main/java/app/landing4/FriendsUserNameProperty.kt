/*
 * Property reference to FocusSessionState.friendsUserName: get casts the receiver, so null or
 * another type throws, and returns the String; INSTANCE is the one shared object, built with flags
 * 0.
 */
package app.landing4

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

class FriendsUserNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as FocusSessionState).friendsUserName

    companion object {
        @JvmField
        val INSTANCE = FriendsUserNameProperty(
            FocusSessionState::class.java,
            "friendsUserName",
            "getFriendsUserName()Ljava/lang/String;",
            0,
        )
    }
}
