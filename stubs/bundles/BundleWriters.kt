// Forwarding class: bundles.BundleWriters stands for outlined Bundle writes of compiled library
// code (putStringList = putStringArrayList, putBundle).
package bundles

import android.os.Bundle

object BundleWriters {
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, values: List<String>) = bundle.putStringArrayList(key, ArrayList(values))

    @JvmStatic
    fun putBundle(bundle: Bundle, key: String, value: Bundle) = bundle.putBundle(key, value)
}
