package androidx.compose.runtime

import g1.runComposable

/**
 * Forwards to androidx.compose.runtime's SnapshotStateKt: l is snapshotFlow(block), j
 * mutableStateOf(value), k rememberUpdatedState(value) with an explicit composer.
 */
object d_2 {
    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> j(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun k(value: Any?, composer: Composer): State<Any?> = composer.runComposable { rememberUpdatedState(value) }

    @JvmStatic
    fun l(block: () -> Any?): f7.i_2 = f7.i_2(snapshotFlow(block))
}
