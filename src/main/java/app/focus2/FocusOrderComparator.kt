/*
 * Sorts focus targets so that those able to take focus come before those that cannot. Two able
 * targets are ranked by the placeOrder of the first nodes where their root-first ancestor chains
 * part.
 */
package app.focus2

import node.FocusNode
import node.NodeUtils

/**
 * Orders focus targets: targets that can take focus come first, and two such targets are ordered
 * by the placement order of their first differing ancestors.
 */
object FocusOrderComparator : Comparator<FocusModifier> {
    override fun compare(p1: FocusModifier, p2: FocusModifier): Int {
        val focusState1: Boolean = FocusUtils.canTakeFocus(p1)
        val focusState2 = p2

        if (focusState1 && FocusUtils.canTakeFocus(focusState2)) {
            var lineage1: FocusNode? = NodeUtils.requireFocusNode(p1)
            var lineage2: FocusNode? = NodeUtils.requireFocusNode(focusState2)
            if (lineage1 != lineage2) {
                var mutableListOf1: MutableList<FocusNode> = ArrayList()

                // Inserting at index 0 while walking up through parents gives a root-first chain,
                // so equal indices hold nodes at equal depth.
                while (lineage1 != null) {
                    mutableListOf1.add(0, lineage1)
                    lineage1 = lineage1.parentNode()
                }

                var mutableListOf2: MutableList<FocusNode> = ArrayList()

                while (lineage2 != null) {
                    mutableListOf2.add(0, lineage2)
                    lineage2 = lineage2.parentNode()
                }

                val last: Int = minOf(mutableListOf1.size - 1, mutableListOf2.size - 1)
                var i = 0

                // For chains [R, A, X] and [R, B], index 1 differs, so A's placeOrder is compared
                // with B's.
                while (i <= last) {
                    if (mutableListOf1[i] != mutableListOf2[i]) {
                        return mutableListOf1[i].placeOrder().compareTo(mutableListOf2[i].placeOrder())
                    }
                    ++i
                }

                // Reached only when the shorter chain is a prefix of the longer one, which means
                // one node is an ancestor of the other.
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }

        } else {
            // Here at most one target can take focus. An able target sorts first, and two unable
            // targets compare equal, as do two targets on the same node.
            if (FocusUtils.canTakeFocus(p1)) {
                return -1
            }

            if (FocusUtils.canTakeFocus(focusState2)) {
                return 1
            }
        }

        return 0
    }
}
