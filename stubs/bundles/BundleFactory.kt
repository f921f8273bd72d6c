// Forwarding class: bundles.BundleFactory stands for androidx.core.os.bundleOf() with no pairs.
package bundles

import android.os.Bundle

object BundleFactory {
    @JvmStatic
    fun bundleOf(): Bundle = androidx.core.os.bundleOf()
}
