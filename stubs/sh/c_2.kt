package sh

/** Forwards to kotlin.jvm.functions.Function3 over plain values (the code names it without type arguments). */
typealias c_2 = Function3<Any?, Any?, Any?, Any?>
