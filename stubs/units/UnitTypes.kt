// Forwarding class: units.UnitTypes stands for androidx.compose.ui.unit.TextUnitType equality
// (the type bits of two packed text units).
package units

object UnitTypes {
    @JvmStatic fun isSame(first: Long, second: Long): Boolean = first == second
}
