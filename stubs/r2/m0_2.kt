package r2

/**
 * Stands for a Compose node scope (internal) whose size b() packs width and height (l), and on
 * which c sets a keyed value (an Int or a Float); only the members a merged lambda calls.
 */
abstract class m0_2 {
    abstract fun b(): Size

    abstract fun c(key: Any, value: Int)

    abstract fun c(key: Any, value: Float)

    /** The packed size: width in the high 32 bits. */
    abstract class Size {
        abstract fun l(): Long
    }
}
