package androidx.lifecycle

/** Forwards to androidx.lifecycle.ViewModelProvider.Factory. */
typealias f1_2 = ViewModelProvider.Factory
