package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Auth's signed-in user: one local account of FirebaseAuth (made as its internal form, zzac). */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String displayName;
    private final FirebaseUserMetadata metadata = new FirebaseUserMetadata(System.currentTimeMillis());
    String email;
    boolean anonymous;

    protected FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, boolean anonymous) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.anonymous = anonymous;
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    public boolean isAnonymous() { return anonymous; }

    public FirebaseUserMetadata getMetadata() { return metadata; }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) { return auth.link(this, credential); }

    public Task<Void> delete() { return auth.delete(this); }

    /** The internal token response (c): the local accounts have none. */
    public Object c;

    /** The internal reCAPTCHA-checked email step (N): done at once for a local account. */
    public Task<Object> N(String email, boolean forceRecaptcha, Object recaptchaAction) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
