// Forwarding class: lambdas.ComposableLambdaHolder stands for
// androidx.compose.runtime.internal.ComposableLambdaImpl (as o1.c_2): ComposableLambdaHolder(block,
// tracked, key) is composableLambdaInstance(key, tracked, block).
package lambdas

class ComposableLambdaHolder(block: Any, tracked: Boolean, key: Int) : o1.c_2(block, tracked, key)
