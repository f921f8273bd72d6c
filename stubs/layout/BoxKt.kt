// Forwarding class: layout.BoxKt stands for androidx.compose.foundation.layout.BoxKt
// (maybeCachedBoxMeasurePolicy), which Kotlin callers cannot name.
package layout

object BoxKt {
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
}
