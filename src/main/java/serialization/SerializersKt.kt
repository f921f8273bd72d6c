package serialization

import si.b1_2
import si.c_2
import si.g0_2
import si.n0_2

fun <T> listSerializer(elementSerializer: oi.a<T>): c_2 {
    return c_2(elementSerializer)
}

fun <K, V> mapSerializer(keySerializer: oi.a<K>, valueSerializer: oi.a<V>): g0_2 {
    return g0_2(keySerializer, valueSerializer)
}

/**
 * The cast changes only the type argument. On that branch no wrapper is made, so the receiver
 * itself is returned.
 */
@Suppress("UNCHECKED_CAST")
fun <T> oi.a<T>.asNullable(): oi.a<T?> {
    // Returned unchanged when the descriptor's c() flag is already set, otherwise wrapped.
    return if (this.descriptor.c()) this as oi.a<T?> else n0_2(this)
}

fun kotlin.jvm.internal.m0_2.registerDefaults() {
    val instance = b1_2.a
}
