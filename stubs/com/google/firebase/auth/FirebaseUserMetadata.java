package com.google.firebase.auth;

/** Stand-in for Firebase Auth's account times: when the local account was made and last signed in. */
public final class FirebaseUserMetadata {
    private final long creationTimestamp;
    long lastSignInTimestamp;

    FirebaseUserMetadata(long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = creationTimestamp;
    }

    public long getCreationTimestamp() { return creationTimestamp; }

    public long getLastSignInTimestamp() { return lastSignInTimestamp; }
}
