// Forwarding class: composable.ComposableLambda stands for androidx.compose.runtime.internal.ComposableLambdaImpl
// (as o1.c_2): new ComposableLambda(block, tracked, key) is composableLambdaInstance(key, tracked, block).
package composable

import androidx.compose.runtime.internal.ComposableLambda as RuntimeLambda

class ComposableLambda : o1.c_2 {
    constructor(delegate: RuntimeLambda) : super(delegate)
    constructor(block: Any, tracked: Boolean, key: Int) : super(block, tracked, key)
}
