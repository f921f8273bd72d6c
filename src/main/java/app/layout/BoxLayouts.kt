/*
 * Emits a box container node into the composer and supplies alignment-based measure policies for
 * its children. Box uses its changed flags to decide whether to run, then creates or reuses a node
 * and writes ZERO_PADDING, the composition-local map, the materialized modifier and the key hash
 * onto it. Policies are cached per alignment in two prebuilt maps, one for each
 * propagateMinConstraints value.
 */
package app.layout

object BoxLayouts {
    fun Box(changed: Int, composer: g1.n_2, modifier: s1.q_2) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(-211209833)
        // If the caller left bits 6 clear, the modifier is compared here: 4 marks it changed, 2
        // unchanged. Example: changed 0 with an unchanged modifier gives dirty 2, so (dirty and 3)
        // equals 2 and the body may be skipped.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val compoundKeyHash = composerImpl.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int by XORing its upper and lower halves.
            val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
            val materializedModifier = s1.a.c(composerImpl, modifier)
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = r2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composerImpl, ZERO_PADDING, r2.g_2.e)
            g1.b_2.r(composerImpl, localMap, r2.g_2.d)
            g1.b_2.r(composerImpl, materializedModifier, r2.g_2.c)
            val setKeyHash = r2.g_2.f
            // The key hash is written only for a new node or when it differs from the remembered
            // one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Captures the modifier and the original changed value so the scope can rerun Box on
            // recomposition.
            scope.d = EmptyBoxRestarter(modifier, changed)
        }
    }

    val EXPANDED_ALIGNMENT_MAP = alignmentMap(propagateMinConstraints = true)
    val ALIGNMENT_MAP = alignmentMap(propagateMinConstraints = false)

    fun placeWithAlignment(scope: p2.a1_2, placeable: p2.b1_2,
                           measurable: p2.p0_2, layoutDirection: p3.m_2,
                           width: Int, height: Int, alignment: s1.d_2) {
        // Parent data of type BoxChildData overrides the container alignment for that child only.
        val data = measurable.A() as? BoxChildData
        val resolvedAlignment = data?.alignment ?: alignment
        // Packs placeable.a_3 into the high 32 bits and placeable.b into the low 32 bits, the same
        // packing used for containerSize.
        val pos = (placeable.a_3.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
        val containerSize = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        val position = resolvedAlignment.a(pos, containerSize, layoutDirection)
        p2.a1_2.h(scope, placeable, position)
    }

    fun alignmentMeasurePolicy(alignment: s1.h_2, propagateMinConstraints: Boolean): p2.q0_2 {
        // An alignment that has no map entry gets a fresh, uncached AppContextProvider.
        val policy = (if (propagateMinConstraints) EXPANDED_ALIGNMENT_MAP else ALIGNMENT_MAP).g(alignment) as p2.q0_2?
        return policy ?: AppContextProvider(alignment, propagateMinConstraints)
    }

    fun alignmentMap(propagateMinConstraints: Boolean): u.h0_2 {
        val map = u.h0_2(9)
        map.m(s1.c_2.a, AppContextProvider(s1.c_2.a, propagateMinConstraints))
        map.m(s1.c_2.b, AppContextProvider(s1.c_2.b, propagateMinConstraints))
        map.m(s1.c_2.c, AppContextProvider(s1.c_2.c, propagateMinConstraints))
        map.m(s1.c_2.d, AppContextProvider(s1.c_2.d, propagateMinConstraints))
        map.m(s1.c_2.e, AppContextProvider(s1.c_2.e, propagateMinConstraints))
        map.m(s1.c_2.f, AppContextProvider(s1.c_2.f, propagateMinConstraints))
        map.m(s1.c_2.t, AppContextProvider(s1.c_2.t, propagateMinConstraints))
        map.m(s1.c_2.u, AppContextProvider(s1.c_2.u, propagateMinConstraints))
        map.m(s1.c_2.v, AppContextProvider(s1.c_2.v, propagateMinConstraints))
        return map
    }

    val DEFAULT_BOX_MEASURE_POLICY = AppContextProvider(s1.c_2.a, false)
    val ZERO_PADDING = LeaveFocusRoomContinuation.EMPTY_BOX
}
