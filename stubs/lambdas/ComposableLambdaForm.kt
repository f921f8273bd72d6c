// Forwarding function: lambdas.composableLambda(key, block) stands for
// androidx.compose.runtime.internal.rememberComposableLambda(key, tracked = true, block) called from
// a composable (the composer is the current one), as ComposableLambdas.composableLambda takes it.
package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun composableLambda(key: Int, block: Any): ComposableLambda = ComposableLambdas.composableLambda(key, block, currentComposer)
