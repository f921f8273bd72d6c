package di

/** Forwards to kotlinx.coroutines.Dispatchers: a is Dispatchers.Default (ki.f_2). */
object r0_2 {
    @JvmField
    val a: ki.f_2 = ki.f_2
}
