package androidx.lifecycle

/** Forwards to androidx.lifecycle.LifecycleObserver. */
typealias y_2 = LifecycleObserver
