// Stands for foundation's text-classification helper (internal): n(context, classification) runs
// the classification's first action, or opens its intent.
package app.animation

import android.content.Context
import android.view.textclassifier.TextClassification

object a3_2 {
    @JvmStatic
    fun n(context: Context, classification: TextClassification) {
        val action = classification.actions.firstOrNull()
        if (action != null) {
            action.actionIntent.send()
        } else {
            classification.intent?.let { context.startActivity(it) }
        }
    }
}
