package androidx.lifecycle

/** Forwards to androidx.lifecycle.Lifecycle. */
typealias r = Lifecycle
