// Forwarding class: al.o_2 stands for a compiled composable lambda of material3's text field
// (kind 9: the label slot, label(labelScope)); only kind 9 is used.
package al

import androidx.compose.runtime.Composer

class o_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // kind 9: label(labelScope), skipped when nothing changed
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (first != null) {
            o1.d_2.invoke3(first, second, composer, 0)
        }
    }
}
