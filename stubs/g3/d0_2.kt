// Stands for Compose's TypefaceResult.Immutable (internal): a typeface and whether it may be cached.
package g3

class d0_2(@JvmField val value: Any?, @JvmField val cacheable: Boolean) : e0_2() {
    override fun b(): Boolean = cacheable
}
