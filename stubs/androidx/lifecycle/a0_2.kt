package androidx.lifecycle

/** Forwards to androidx.lifecycle.LifecycleOwner. */
typealias a0_2 = LifecycleOwner
