/*
 * Measures and places a row whose children may carry weights, and emits a Row node.
 * measureWeightedRow works in two passes. First, children of weight zero are measured against the
 * shrinking remaining space. Then the leftover space is shared among the weighted children in
 * proportion to weight. Finally the measurer computes the positions and places every child.
 */
package app.layout

object WeightedRowLayout {

    val MIN_INTRINSIC = ArrangementState(0)

    val MAX_INTRINSIC = ArrangementState(1)

    val WEIGHTED_ROW_CACHE = a0.d_2(a6.b_2(25))

    /**
     * Unlike Box, this opens no restart group and has no skip check, so every call re-emits the
     * node with EMPTY_ROW as its policy.
     */
    fun Row(composer: g1.n_2, modifier: s1.q_2) {
        val measurePolicy = LeaveFocusRoomContinuation.EMPTY_ROW
        val composerImpl = composer as g1.s_2
        val compoundKeyHash = composerImpl.compositeKeyHashCode
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val materializedModifier = s1.a.c(composer, modifier)
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = r2.g_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composer, measurePolicy, r2.g_2.e)
        g1.b_2.r(composer, localMap, r2.g_2.d)
        g1.b_2.r(composer, materializedModifier, r2.g_2.c)
        val setKeyHash = r2.g_2.f
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
        }
        composerImpl.endNode()
    }

    fun weightOf(data: e0.p0_2?): Float {
        // Missing or non-matching parent data counts as weight 0, which makes the child fixed.
        return data?.a ?: 0.0f
    }

    fun weightDataOf(measurable: p2.p0_2): e0.p0_2? {
        return measurable.A() as? e0.p0_2
    }

    fun toPaddingValues(spec: i4.d_2): InsetsValues {
        return InsetsValues(spec.a, spec.b, spec.c, spec.d)
    }

    /**
     * Entries of placeables that are already set are reused rather than measured again; only the
     * first weightedLength measurables take part.
     */
    fun measureWeightedRow(measurer: OperationHandler, mainMin: Int, crossMax: Int, mainMax: Int, maxIntrinsicOption: Int, space: Int, measureScope: p2.s0_2, measurables: List<p2.p0_2>, placeables: Array<p2.b1_2?>, weightedLength: Int): p2.r0_2 {
        val spaceBetweenLong = space.toLong()
        var totalFixed = 0
        var sumOfWeights = 0.0f
        var weightChildrenCount = 0
        var crossAxisMax = 0
        // spacing that follows the most recently measured fixed child
        var offsetAmount = 0
        val placeList = IntArray(weightedLength)
        for (i in 0 until weightedLength) {
            val measurable = measurables[i]
            val weight = weightOf(weightDataOf(measurable))
            if (weight > 0.0f) {
                sumOfWeights += weight
                weightChildrenCount++
                continue
            }
            // This is the space left for the fixed child. It goes negative once fixed children
            // overflow, so the constraint is floored at 0, while an unbounded mainMax stays
            // unbounded.
            val remaining = mainMax - totalFixed
            val placeable = placeables[i] ?: measurable.v(
                measurer.createConstraints(
                    0,
                    if (mainMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        remaining.coerceAtLeast(0)
                    },
                    maxIntrinsicOption,
                    false
                )
            )
            val mainAxisSize = measurer.mainAxisSize(placeable)
            val crossAxisSize = measurer.crossAxisSize(placeable)
            placeList[i] = mainAxisSize
            // Spacing after a child is capped by the space still free. Example: mainMax 100 with
            // nothing fixed yet, a child of 95 and space 10 give offset 5 and totalFixed 100.
            offsetAmount = (remaining - mainAxisSize).coerceAtLeast(0).coerceAtMost(space)
            totalFixed += mainAxisSize + offsetAmount
            crossAxisMax = crossAxisMax.coerceAtLeast(crossAxisSize)
            placeables[i] = placeable
        }
        val fixedSize: Int
        if (weightChildrenCount == 0) {
            // no spacing after the last child
            totalFixed -= offsetAmount
            fixedSize = 0
        } else {
            // Counts only the gaps between weighted children, since gaps after fixed children are
            // already in totalFixed.
            val totalSpacing = spaceBetweenLong * (weightChildrenCount - 1)
            // An unbounded main axis falls back to mainMin as the space to share.
            val weightedSpace = (mainMax.takeIf { it != Int.MAX_VALUE } ?: mainMin) - totalFixed - totalSpacing
            var remainingToTransfer = weightedSpace.coerceAtLeast(0L)
            val weightUnitSpace = remainingToTransfer / sumOfWeights
            // Subtracts every rounded share, zero for fixed children, which leaves only the
            // rounding remainder. Example: 100 free and three weights of 1 give a unit of 33.33,
            // shares of 33 and a remainder of 1.
            for (i in 0 until weightedLength) {
                val measurable = measurables[i]
                val weight = weightOf(weightDataOf(measurable))
                val targetSpace = Math.round(weight * weightUnitSpace)
                remainingToTransfer -= targetSpace.toLong()
            }
            var weightedSize = 0
            for (i in 0 until weightedLength) {
                if (placeables[i] != null) {
                    continue
                }
                val measurable = measurables[i]
                val data = weightDataOf(measurable)
                val weight = weightOf(data)
                if (!(weight > 0.0f)) {
                    f0.a.b("All weights <= 0 should have placeables")
                }
                // Hands out the rounding remainder one pixel per child, in order. With remainder
                // 1, the first weighted child gets 34 and the others 33, after which signum is 0.
                val delta = java.lang.Long.signum(remainingToTransfer)
                remainingToTransfer -= delta.toLong()
                val targetSpace = Math.round(weight * weightUnitSpace)
                val finalSpace = (targetSpace + delta).coerceAtLeast(0)
                // The minimum equals the share when data?.b is true or data is absent, which
                // forces the child to fill it; otherwise the child may come out smaller.
                val minSpace = if ((data?.b ?: true) && finalSpace != Int.MAX_VALUE) {
                    finalSpace
                } else {
                    0
                }
                val placeable = measurable.v(
                    measurer.createConstraints(
                        minSpace,
                        finalSpace,
                        maxIntrinsicOption,
                        true
                    )
                )
                val mainAxisSize = measurer.mainAxisSize(placeable)
                val crossAxisSize = measurer.crossAxisSize(placeable)
                placeList[i] = mainAxisSize
                weightedSize += mainAxisSize
                crossAxisMax = crossAxisMax.coerceAtLeast(crossAxisSize)
                placeables[i] = placeable
            }
            // Clamped so that totalFixed plus this size does not exceed mainMax.
            fixedSize = (weightedSize + totalSpacing)
                .toInt()
                .coerceAtLeast(0).coerceAtMost(mainMax - totalFixed)
        }
        var mainAxisSize1 = (totalFixed + fixedSize).coerceAtLeast(0)

        // Compare it to the proposed main axis size
        mainAxisSize1 = mainAxisSize1.coerceAtLeast(mainMin)

        // The preferred cross axis size is the maximum cross axis size of all children,
        // coerced to the min constraint.
        val crossAxisSize = crossAxisMax.coerceAtLeast(crossMax.coerceAtLeast(0))
        // populateMainAxisPositions fills this with each child's start, and it is then passed to
        // placeHelper. It must follow both passes so that every size in placeList is known.
        val arrangeSpaceBetween = IntArray(weightedLength)
        measurer.populateMainAxisPositions(mainAxisSize1, placeList, arrangeSpaceBetween, measureScope)
        return measurer.placeHelper(placeables, measureScope, arrangeSpaceBetween, mainAxisSize1, crossAxisSize)
    }
}
