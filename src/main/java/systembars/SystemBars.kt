package systembars

import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** The window's system bars controller. */
@Composable
fun rememberSystemBarController(): SystemUiController = rememberSystemUiController()

/** The same controller under its other name. */
@Composable
fun rememberSystemBarsController(): SystemUiController = rememberSystemUiController()
