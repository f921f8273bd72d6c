// Forwarding overload: ComponentActivity.setContent with the content as a compiled composable
// lambda (o1.c_2 / ComposableLambda, a Function2 of composer and changed bits), as the compiled
// activities pass it; it runs under the real setContent.
@file:JvmName("SetContentForwards")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: ComposableLambda) {
    setContent(parent) { content.invoke(currentComposer, 0) }
}
