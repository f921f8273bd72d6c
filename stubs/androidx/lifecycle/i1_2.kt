package androidx.lifecycle

/** Forwards to androidx.lifecycle.ViewModelStoreOwner. */
typealias i1_2 = ViewModelStoreOwner
