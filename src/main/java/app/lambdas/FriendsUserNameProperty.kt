/*
 * Property reference that returns a FocusSessionState's friendsUserName; callers share the
 * INSTANCE, whose signature string names a JVM getter returning a String.
 */
package app.lambdas

import app.appusage.FocusSessionState
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FocusSessionState.friendsUserName]. */
class FriendsUserNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A null or foreign receiver makes the cast throw instead of returning a value.
     */
    override fun get(`this`: Any?): Any? {
        return (`this` as FocusSessionState).friendsUserName
    }

    companion object {
        @JvmField
        val INSTANCE = FriendsUserNameProperty(
            FocusSessionState::class.java,
            "friendsUserName",
            "getFriendsUserName()Ljava/lang/String;",
            0
        )
    }
}
