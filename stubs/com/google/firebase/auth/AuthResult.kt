package com.google.firebase.auth

/** Stand-in for Firebase Auth's sign-in result: the user signed in, and whether the account is new. */
class AuthResult internal constructor(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo? = null)

/** Stand-in for Firebase Auth's AdditionalUserInfo: whether the sign-in made the account. */
class AdditionalUserInfo internal constructor(val isNewUser: Boolean)
