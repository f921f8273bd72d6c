package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.internal.zzac
import java.util.UUID

/**
 * Stand-in for Firebase Auth (which no registry here serves): local accounts kept in memory for
 * the life of the process, with the members the app calls. E-mail accounts need the password they
 * were made with; a Google credential signs its e-mail in (making the account on first use); an
 * anonymous sign-in makes a fresh account without e-mail. An e-mail is kept in lower case, as
 * Firebase keeps it, so its case does not matter.
 */
class FirebaseAuth private constructor() {
    private class Account(val user: FirebaseUser, var password: String?)

    private val accounts = LinkedHashMap<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    /** currentUser under its compiled name */
    fun h(): FirebaseUser? = currentUser

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // As Firebase answers with email enumeration protection (on by default): an unknown e-mail
        // and a wrong password get the same refusal.
        val account = accounts[email.lowercase()]
        if (account == null || account.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is incorrect, malformed or has expired."))
        }
        return signIn(account.user)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (password.length < 6) {
            return Tasks.forException(FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid.", "Password should be at least 6 characters"))
        }
        val key = email.lowercase()
        if (accounts.containsKey(key)) {
            return Tasks.forException(FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
        }
        val user = zzac(this, UUID.randomUUID().toString(), key, null, false)
        accounts[key] = Account(user, password)
        return signIn(user, true)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = when (credential) {
        is EmailAuthCredential -> signInWithEmailAndPassword(credential.email, credential.password)
        is GoogleAuthCredential -> {
            val email = credential.email.lowercase()
            val isNew = !accounts.containsKey(email)
            val account = accounts.getOrPut(email) {
                Account(zzac(this, UUID.randomUUID().toString(), email, email.substringBefore('@'), false), null)
            }
            signIn(account.user, isNew)
        }
        else -> Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed."))
    }

    /**
     * Sends the password-reset e-mail. As Firebase does with email enumeration protection, it
     * succeeds whether or not [email] has an account; no mail leaves this stand-in.
     */
    fun sendPasswordResetEmail(email: String): Task<Void> = Tasks.forResult<Void>(null)

    fun signInAnonymously(): Task<AuthResult> =
        signIn(zzac(this, UUID.randomUUID().toString(), null, null, true))

    fun signOut() {
        currentUser = null
    }

    /** Gives an anonymous user the credential's e-mail account (FirebaseUser.linkWithCredential). */
    fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        val email = when (credential) {
            is EmailAuthCredential -> credential.email.lowercase()
            is GoogleAuthCredential -> credential.email.lowercase()
            else -> ""
        }
        if (accounts.containsKey(email)) {
            return Tasks.forException(FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."))
        }
        user.email = email
        user.anonymous = false
        accounts[email] = Account(user, (credential as? EmailAuthCredential)?.password)
        return signIn(user, true)
    }

    fun delete(user: FirebaseUser): Task<Void> {
        accounts.values.removeAll { it.user === user }
        if (currentUser === user) currentUser = null
        return Tasks.forResult(null)
    }

    private fun signIn(user: FirebaseUser, isNewUser: Boolean = false): Task<AuthResult> {
        user.metadata.lastSignInTimestamp = System.currentTimeMillis()
        currentUser = user
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser)))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = instance
    }
}
