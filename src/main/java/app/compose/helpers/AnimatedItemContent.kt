/*
 * Composes one keyed item as a three-argument lambda taking a scope, a composer and a change mask.
 * It first passes a remembered handler, built from the item list, the key and transitionState, to
 * g1.b_2.e together with the scope. It then calls m on transitionState.d with the key and the
 * scope's a value. Last, it calls content with a w.i_2 that is remembered once, and with the key.
 */
package app.compose.helpers

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlin.jvm.internal.Lambda

class AnimatedItemContent(
    @JvmField val items: SnapshotStateList<Any?>,
    @JvmField val key: Any?,
    @JvmField val transitionState: w.n_2,
    @JvmField val content: o1.c_2
) : Lambda(3), sh.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as w.u_2
        val composer = composerArg as g1.n_2
        var changed = (changedArg as Number).toInt()
        // Bits 6 are zero when the caller has not judged the scope yet. Bit 8 chooses an equality
        // check or an instance check, and the result ORs in 4 if the scope changed or 2 if it did
        // not.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) {
                    (composer as g1.s_2).changed(scope)
                } else {
                    (composer as g1.s_2).changedInstance(scope)
                }
            ) 4 else 2)
        }
        // 0x13 is 19, so the mask compares bits 1, 2 and 16. For example, changed 16 with an
        // unchanged scope becomes 18, which gives false. Changed 0 becomes 2, which gives true.
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as g1.s_2
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            val currentItems = items
            val currentKey = key
            val scopeImpl = transitionState
            val inputsChanged = composerImpl.changed(currentItems) or composerImpl.changedInstance(currentKey) or composerImpl.changedInstance(scopeImpl)
            val empty = g1.m_2.a
            var disposeValue = composerImpl.rememberedValue()
            // The handler is rebuilt when any of the three inputs changed or nothing is remembered
            // yet, so it always holds the current list, key and state.
            if (inputsChanged || disposeValue === empty) {
                disposeValue = s3.d_2(currentItems, currentKey, scopeImpl, 4)
                composerImpl.updateRememberedValue(disposeValue)
            }
            g1.b_2.e(scope, disposeValue as (Any?) -> Any?, composerImpl)
            val sizeMap = scopeImpl.d
            sizeMap.m(currentKey, (scope as w.v_2).a)
            var itemScopeValue = composerImpl.rememberedValue()
            // This value has no inputs, so the same w.i_2 object is reused on every recomposition
            // of this slot.
            if (itemScopeValue === empty) {
                itemScopeValue = w.i_2()
                composerImpl.updateRememberedValue(itemScopeValue)
            }
            val itemScope = itemScopeValue as w.i_2
            content.a(itemScope, currentKey, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
