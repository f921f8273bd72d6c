package systembars

import androidx.compose.runtime.Composable
import app.ui.screens.runContent
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** The window's system bars controller. */
@Composable
fun rememberSystemBarController(): SystemUiController = rememberSystemUiController()

/** The same controller under its other name. */
@Composable
fun rememberSystemBarsController(): SystemUiController = rememberSystemUiController()

/** The system bars' setup in the compiled form (explicit composer, changed and default masks). */
object SystemBars {
    /** Shows ([visible]) or hides the window's system bars while the calling page is composed. */
    @JvmStatic
    fun Configure(
        activity: androidx.appcompat.app.AppCompatActivity, visible: Boolean, color: Any?, colorValue: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composer.runContent {
        val controller = rememberSystemUiController()
        androidx.compose.runtime.SideEffect { controller.isSystemBarsVisible = visible }
    }
}
