/*
 * Resolves the back-pressed dispatcher owner for the current composition by trying three sources
 * in order: the composition local, then tags on the view and its ancestors, then the chain of
 * wrapped contexts. The first non-null match wins, and null comes back when no source yields one.
 * Each path opens and closes its own group on the composer, so every call leaves the group
 * structure balanced.
 */
package app.compose

import activity.ActivityIds
import activity.BackPressedDispatcherOwner
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import platform.AndroidCompositionLocals_androidKt
import defaults.DefaultValueLambda
import androidx.compose.runtime.Composer
import runtime.StaticLocal
import viewutil.ViewUtils

object BackPressedOwnerLookup {

    /**
     * Composition local that is read first; a non-null value here skips both the view-tree and the
     * context search.
     */
    @JvmField
    val backPressedOwnerLocal: StaticLocal = StaticLocal(DefaultValueLambda(10))

    @JvmStatic
    fun findBackPressedDispatcherOwner(composer: Composer): BackPressedDispatcherOwner? {
        val state = composer as Composer
        var owner = state.readLocal(backPressedOwnerLocal) as BackPressedDispatcherOwner?
        if (owner == null) {
            state.startGroup(1208426157)
            // walk up the view tree looking for a tagged owner
            var view: View? = state.readLocal(AndroidCompositionLocals_androidKt.f) as View
            // Stops at the first view whose owner tag holds a BackPressedDispatcherOwner; a tag of
            // any other type is ignored and the walk moves to the parent until none is left.
            while (view != null) {
                owner = view.getTag(ActivityIds.view_tree_on_back_pressed_dispatcher_owner) as? BackPressedDispatcherOwner
                if (owner != null) break

                view = ViewUtils.getParentOf(view) as? View
            }
            state.endGroup(false)
        } else {
            state.startGroup(1208423708)
            state.endGroup(false)
        }

        if (owner == null) {
            state.startGroup(1208428160)
            // fall back to the first owner among the wrapped contexts
            var candidate: Context? = state.readLocal(AndroidCompositionLocals_androidKt.b) as Context
            var found: Context? = null
            // Only ContextWrapper instances are checked, unwrapping through baseContext; a base
            // context that is not a wrapper ends the loop without being tested.
            while (candidate is ContextWrapper) {
                if (candidate is BackPressedDispatcherOwner) {
                    found = candidate
                    break
                }

                candidate = candidate.baseContext
            }
            val fromContext = found as BackPressedDispatcherOwner?
            state.endGroup(false)
            return fromContext
        }

        state.startGroup(1208423789)
        state.endGroup(false)
        return owner
    }
}
