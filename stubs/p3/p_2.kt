// Forwarding class: p3.p_2.a stands for androidx.compose.ui.unit.TextUnitType equality (packed type bits).
package p3

object p_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
}
