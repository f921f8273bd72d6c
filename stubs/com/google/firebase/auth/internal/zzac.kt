// Stand-in for Firebase Auth's internal user record (zzac): the form of FirebaseUser that sign-in
// hands out. b holds its token response, whose a is the access token. The local accounts of the
// FirebaseAuth stand-in carry no such response.
package com.google.firebase.auth.internal

import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class zzac internal constructor(auth: FirebaseAuth, uid: String, email: String?, displayName: String?, anonymous: Boolean) :
    FirebaseUser(auth, uid, email, displayName, anonymous) {
    @JvmField var b: zzafn? = null
}
