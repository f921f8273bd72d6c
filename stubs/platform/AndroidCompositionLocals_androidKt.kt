// Forwarding class: platform.AndroidCompositionLocals_androidKt stands for
// androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (which Kotlin callers cannot name):
// a_3 LocalConfiguration, b LocalContext, f LocalView, and LocalLifecycleOwner.
package platform

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.LocalLifecycleOwner

object AndroidCompositionLocals_androidKt {
    @JvmField val a_3 = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val f = LocalView

    @JvmStatic fun getLocalLifecycleOwner() = LocalLifecycleOwner
}
