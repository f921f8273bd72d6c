package com.google.firebase.auth

/** Stand-in for Firebase Auth's sign-in result: the user signed in. */
class AuthResult internal constructor(val user: FirebaseUser?)
