package d1

/** Stands for the two keys (a, b) a merged layout lambda sets on its node scope. */
object c_2 {
    @JvmField
    val a: Any = Any()

    @JvmField
    val b: Any = Any()
}
