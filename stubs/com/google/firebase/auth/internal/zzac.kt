// Stand-in for Firebase Auth's internal user record (zzac): the form of FirebaseUser that sign-in
// hands out. b holds its user info, whose a is the uid (the first commit reads (user as zzac).b.a as
// the user's id: fetchWithAuthToken's uid header).
package com.google.firebase.auth.internal

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class zzac internal constructor(auth: FirebaseAuth, uid: String, email: String?, displayName: String?, anonymous: Boolean) :
    FirebaseUser(auth, uid, email, displayName, anonymous) {
    @JvmField val b: UserInfo = UserInfo(uid)

    /** The user info that b holds: a is the uid. */
    class UserInfo(@JvmField val a: String)
}
