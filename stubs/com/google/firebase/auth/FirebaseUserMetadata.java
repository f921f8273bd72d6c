package com.google.firebase.auth;

/** Stand-in for Firebase Auth's account times: when the local account was last signed in (made, before its first sign-in). */
public final class FirebaseUserMetadata {
    long lastSignInTimestamp;

    FirebaseUserMetadata(long creationTimestamp) {
        this.lastSignInTimestamp = creationTimestamp;
    }

    public long getLastSignInTimestamp() { return lastSignInTimestamp; }
}
