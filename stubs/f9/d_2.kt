// Forwarding class: f9.d_2 stands for accompanist's systemuicontroller: a is
// rememberSystemUiController() run with the caller's composer.
package f9

import androidx.compose.runtime.Composer
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import g1.runComposable

object d_2 {
    /** rememberSystemUiController() */
    @JvmStatic
    fun a(composer: Composer): SystemUiController = composer.runComposable { rememberSystemUiController() }
}
