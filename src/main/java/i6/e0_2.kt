package i6

/** The landing page's back action (kind 2): its back handler is disabled, so a back press changes nothing here. */
class e0_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
