// Forwarding class: app.compose.lambda.KeyedComposableLambda stands for
// androidx.compose.runtime.internal.ComposableLambdaImpl (as o1.c_2): KeyedComposableLambda(block,
// tracked, key) is composableLambdaInstance(key, tracked, block).
package app.compose.lambda

class KeyedComposableLambda(block: Any, tracked: Boolean, key: Int) : o1.c_2(block, tracked, key)
