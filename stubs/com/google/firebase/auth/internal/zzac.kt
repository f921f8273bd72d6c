// Stand-in for Firebase Auth's internal user record (zzac): b holds its token response, whose a is
// the access token. The local accounts of the FirebaseAuth stand-in carry no such record.
package com.google.firebase.auth.internal

import com.google.android.gms.internal.firebase_auth_api.zzafn

class zzac {
    @JvmField var b: zzafn? = null
}
