// Forwarding calls: the Compose runtime's Composer and State members in the call form some compiled
// screens use (isSkipping() = skipping, currentCompositionLocalMap() = currentCompositionLocalMap,
// getValue() = value); callers import them.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State

/** Composer.skipping */
fun Composer.isSkipping(): Boolean = skipping

/** Composer.currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** State.value */
fun State<*>.getValue(): Any? = value

/** A State of any value, for callers that name the State type without its argument. */
typealias AnyState = State<*>
