// Stands for a kotlinx.serialization descriptor-builder lambda (internal, kind 0) over a
// serializer; it adds nothing here.
package oi

class b_2(@JvmField val serializer: c_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
    }
}
