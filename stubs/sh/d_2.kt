package sh

/** Forwards to kotlin.jvm.functions.Function4 over plain values. */
typealias d_2 = Function4<Any?, Any?, Any?, Any?, Any?>
