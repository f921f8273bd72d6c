// Stand-in for Firebase Auth's internal token response (zzafn): a is the access token, zzb tells
// whether a sign-in provider is linked (none: the stand-in keeps local accounts only).
package com.google.android.gms.internal.firebase_auth_api

class zzafn {
    @JvmField var a: String = ""

    fun zzb(provider: String): Boolean = false
}
