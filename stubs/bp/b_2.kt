package bp

/** Forwards to timber.log.Timber: a is its Forest (bp.a). */
object b_2 {
    @JvmField
    val a = bp.a
}
