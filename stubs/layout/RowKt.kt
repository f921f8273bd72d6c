// Forwarding class: layout.RowKt stands for androidx.compose.foundation.layout.RowKt
// (rowMeasurePolicy), which Kotlin callers cannot name.
package layout

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}
