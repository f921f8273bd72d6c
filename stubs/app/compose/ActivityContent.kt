// Forwarding class: app.compose.ActivityContent.setContent stands for androidx.activity.compose's
// ComponentActivity.setContent, with the content as a compiled composable lambda.
package app.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object ActivityContent {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, Any?>) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
