package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** Stand-in for Firebase Auth's failures, each with its error code. */
open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidUserException(code: String, message: String) : FirebaseAuthException(code, message)

class FirebaseAuthWeakPasswordException(code: String, message: String, val reason: String?) :
    FirebaseAuthException(code, message)

class FirebaseAuthInvalidCredentialsException(code: String, message: String) : FirebaseAuthException(code, message)
