/*
 * Runs one step of a focus search inside a bounds search scope. Kind 0 searches from a child
 * FocusModifier held in argument, and other kinds search from a Bounds held in argument. Before
 * searching, it checks that target is still the owner's active focus target.
 */
package app.focus2

import callbacks.SearchResultCallback
import geometry.Bounds
import kotlin.jvm.internal.Lambda
import layout.BoundsSearchScope
import node.NodeUtils
import platform.OwnerView

/**
 * One step of a focus search beyond the visible bounds. Answers true when focus moved elsewhere
 * meanwhile, null when nothing was found but more content remains, else the search result.
 */
class FocusSearchLambda(
    val target: FocusModifier,
    val root: FocusModifier,
    val argument: Any?,
    val direction: Int,
    val options: SearchResultCallback,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as BoundsSearchScope
            val focusOwner = (NodeUtils.requireOwner(root) as OwnerView).focusOwner as FocusOwnerImpl
            val currentFocusedItem = focusOwner.activeFocusTarget
            // Reference comparison: if another target took focus meanwhile, true is returned and
            // no search is made.
            if (target !== currentFocusedItem) {
                true
            } else {
                val focusResult = FocusUtils.searchChildren(root, argument as FocusModifier, direction, options)
                // Returns null rather than false when nothing was found but the scope reports more
                // content, so the caller can keep going. Otherwise it returns the Boolean result.
                if (!focusResult && scope.hasMoreContent()) {
                    null
                } else {
                    focusResult
                }
            }
        }

        else -> {
            val scope = p1 as BoundsSearchScope
            val focusOwner = (NodeUtils.requireOwner(root) as OwnerView).focusOwner as FocusOwnerImpl
            val currentFocusedItem = focusOwner.activeFocusTarget
            if (target !== currentFocusedItem) {
                true
            } else {
                // Same check and result rules as kind 0, but the search starts from these bounds.
                val bounds = argument as Bounds
                val focusResult = FocusUtils.searchFromBounds(direction, options, root, bounds)
                if (!focusResult && scope.hasMoreContent()) {
                    null
                } else {
                    focusResult
                }
            }
        }
    }
}
