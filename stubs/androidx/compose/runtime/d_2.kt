package androidx.compose.runtime

/** Forwards to androidx.compose.runtime's SnapshotStateKt: l is snapshotFlow(block), j mutableStateOf(value). */
object d_2 {
    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> j(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun l(block: () -> Any?): f7.i_2 = f7.i_2(snapshotFlow(block))
}
