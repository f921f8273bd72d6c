// Forwarding members: short names that compiled code calls on Composer and ScopeUpdateScope
// (z = skipping, Q = skipToGroupEnd, f = changed(value); a restart scope's d = updateScope(block)).
package g1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.z(): Boolean = skipping

fun Composer.Q() = skipToGroupEnd()

fun Composer.f(value: Any?): Boolean = changed(value)

var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block is only set")
    set(block) = updateScope(block)
