package androidx.fragment.app

/** Forwards to androidx.fragment.app.Fragment. */
typealias h0_2 = Fragment
