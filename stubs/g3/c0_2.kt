// Stands for Compose's TypefaceResult.Async (internal): the loader still loading; never cached.
package g3

class c0_2(@JvmField val loader: c_2) : e0_2() {
    override fun b(): Boolean = false
}
