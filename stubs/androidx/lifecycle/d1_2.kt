package androidx.lifecycle

/** Forwards to androidx.lifecycle.ViewModel. */
typealias d1_2 = ViewModel
