// Forwarding class: res.Painters stands for androidx.compose.ui.res.painterResource (as w0.e0_2.q).
package res

import androidx.compose.runtime.Composer

object Painters {
    @JvmStatic fun painter(id: Int, changed: Int, composer: Any) = w0.e0_2.q(id, changed, composer as Composer)
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: Any) = w0.e0_2.q(id, changed, composer as Composer)
}
