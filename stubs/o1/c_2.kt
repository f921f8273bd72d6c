// Forwarding class: o1.c_2 stands for androidx.compose.runtime.internal.ComposableLambdaImpl;
// it is a ComposableLambda that hands every call on to the runtime's own instance.
package o1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class c_2(@JvmField val delegate: ComposableLambda) : ComposableLambda by delegate {
    /** composableLambdaInstance(key, tracked, block) */
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block))
}
