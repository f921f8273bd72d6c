package app.compose.helpers

import android.os.Build
import android.view.ViewGroup
import android.widget.EdgeEffect

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import g1.m2_2
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

import x.o1_2
import x.r1_2
import x.s1_2

/**
 * Members of ComposeHelpers that copy library code nothing in the app calls (animation's Crossfade
 * and its transition form, ui's Modifier.shadow, transition's suppressLayout, foundation's
 * edge-effect fling absorption); they stand here, out of the build, apart from the sign-in screen
 * and the terms text that the app calls.
 */
object ComposeHelpersLibraryCopies {
    /**
     * Set to false after the first NoSuchMethodError below and never set back to true for the life
     * of the process.
     */
    @JvmField
    var legacyEdgeEffectSupported = true

    @JvmStatic
    fun Crossfade(
        targetState: Any?,
        modifier: s1.q_2?,
        animationSpec: x.y_2?,
        label: String?,
        content: o1.c_2,
        composer: g1.n_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(-513216493)
        // The mask 6 slot holds targetState. When the caller left it empty, bit 8 selects h over f
        // for the comparison, and the slot becomes 4 if that reports true, otherwise 2.
        val stateDirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.changed(targetState) else composerImpl.changedInstance(targetState)) 4 else 2) or changed
        } else {
            changed
        }
        // 0x1b0 fills the modifier and animationSpec slots with 3, so neither is compared here.
        var dirty = stateDirty or 0x1b0
        val labelDefault = defaults and 8
        var resolvedLabel = label
        if (labelDefault != 0) {
            // A defaulted label also gets its 0xc00 slot filled (0x1b0 | 0xc00 = 0xdb0), so it is
            // never compared.
            dirty = stateDirty or 0xdb0
        } else if ((changed and 0xc00) == 0) {
            // Label slot: 2048 when f reports true, otherwise 1024.
            dirty = dirty or (if (composerImpl.changed(label)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
        }
        val finalModifier: s1.q_2?
        val finalSpec: x.y_2?
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val tween: s1_2 = x.d_2.p(0, 0, null, 7)
            if (labelDefault != 0) {
                // "Crossfade" is used only when bit 8 of defaults marks the label as defaulted.
                resolvedLabel = "Crossfade"
            }
            // The flags pass targetState's slot as is and shift label's slot from bits 10–11 down
            // to bits 4–5.
            val transition: o1_2 = r1_2.e(
                targetState,
                resolvedLabel,
                composerImpl,
                (dirty and 0xe) or ((dirty shr 6) and 0x70),
                0
            )
            val defaultModifier = s1.n_2.a
            // 0xe3f0 keeps the modifier, animationSpec and content slots and drops targetState and
            // label, so the contentKey slot reaches TransitionCrossfade as zero.
            TransitionCrossfade(transition, defaultModifier, tween, null, content, composerImpl, dirty and 0xe3f0)
            finalModifier = defaultModifier
            finalSpec = tween
        } else {
            composerImpl.skipToGroupEnd()
            finalModifier = modifier
            finalSpec = animationSpec
        }
        // Holds the defaults when this call composed and the caller's values when it skipped;
        // either set goes into the object stored on the scope.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = w.y_2(targetState, finalModifier, finalSpec, resolvedLabel, content, changed, defaults)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TransitionCrossfade(
        transition: o1_2,
        modifier: s1.q_2,
        animationSpec: x.y_2,
        contentKey: ((Any?) -> Any?)?,
        content: o1.c_2,
        composer: g1.n_2,
        changed: Int
    ) {
        val currentState = transition.a
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(-1877370462)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(transition)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        var dirty2 = (if ((changed and 0x180) == 0) {
            dirty or (if (composerImpl.changedInstance(animationSpec)) 256 else 128)
        } else {
            dirty
        }) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(content)) 16384 else 8192)
        }
        val resolvedKey: ((Any?) -> Any?)?
        if (composerImpl.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
            val empty = g1.m_2.a
            var keyValue = composerImpl.rememberedValue()
            if (keyValue === empty) {
                keyValue = w.q_2.d
                composerImpl.updateRememberedValue(keyValue)
            }
            val keyOf = keyValue as (Any?) -> Any?
            resolvedKey = keyOf
            var listValue = composerImpl.rememberedValue()
            if (listValue === empty) {
                // Seeded with the current state the first time only; after that the list changes
                // only through the pruning and insertion below.
                val newList = SnapshotStateList<Any?>()
                listValue = newList
                newList.add(currentState.f())
                composerImpl.updateRememberedValue(listValue)
            }
            val states = listValue as SnapshotStateList<Any?>
            var mapValue = composerImpl.rememberedValue()
            if (mapValue === empty) {
                mapValue = u.h0_2()
                composerImpl.updateRememberedValue(mapValue)
            }
            val contentMap = mapValue as u.h0_2
            val targetHolder = transition.d as m2_2
            // When the current and target states match, the list is pruned unless it already holds
            // just the target.
            if (currentState.f() == targetHolder.value) {
                composerImpl.startReplaceGroup(321189832)
                if (states.size == 1 && states[0] == targetHolder.value) {
                    composerImpl.startReplaceGroup(321514464)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(321324186)
                    // A value of 4 in the transition slot forces a new removal lambda instead of
                    // reusing the stored one.
                    val transitionChanged = (dirty2 and 0xe) == 4
                    var removeValue = composerImpl.rememberedValue()
                    if (transitionChanged || removeValue === empty) {
                        removeValue = androidx.fragment.app.p_2(transition, 24)
                        composerImpl.updateRememberedValue(removeValue)
                    }
                    fh.z_2.r(states, removeValue as (Any?) -> Any?)
                    contentMap.a()
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(321520416)
                composerImpl.endReplaceGroup()
            }
            // Matching uses keyOf, so a state whose key is already present replaces that entry in
            // place and keeps its position; a new key is appended.
            if (!contentMap.b(targetHolder.value)) {
                composerImpl.startReplaceGroup(321581083)
                val iterator = states.listIterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 marks that no entry has the target's key.
                        index = -1
                        break
                    }
                    if (keyOf(iterator.next()) == keyOf(targetHolder.value)) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    states.add(targetHolder.value)
                } else {
                    states[index] = targetHolder.value
                }
                contentMap.a()
                val stateCount = states.size
                // Content is rebuilt for every state in the list, not just the target, and each
                // entry shares the same transition and animationSpec.
                for (position in 0 until stateCount) {
                    val stateKey = states[position]
                    contentMap.m(
                        stateKey,
                        o1.d_2.d(-934471669, sf.e_2(transition, animationSpec, stateKey, content, 1), composerImpl)
                    )
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(322323936)
                composerImpl.endReplaceGroup()
            }
            val measurePolicy = e0.m_2.d(s1.c_2.a, false)
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the 64-bit T into an Int by XOR of its halves; for example, 0x0000000100000002
            // gives 3.
            val groupHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = s1.a.c(composerImpl, modifier)
            val nodeFactory = r2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composerImpl, measurePolicy, r2.g_2.e)
            g1.b_2.r(composerImpl, localMap, r2.g_2.d)
            val setHash = r2.g_2.f
            if (composerImpl.inserting || composerImpl.rememberedValue() != groupHash) {
                u.c0_2.w(groupHash, composerImpl, groupHash, setHash)
            }
            g1.b_2.r(composerImpl, materializedModifier, r2.g_2.c)
            composerImpl.startReplaceGroup(-1312707512)
            val itemCount = states.size
            for (position in 0 until itemCount) {
                val stateKey = states[position]
                composerImpl.startMovableGroup(1171574969, keyOf(stateKey))
                val itemContent = contentMap.g(stateKey) as ((Any?, Any?) -> Any?)?
                if (itemContent == null) {
                    composerImpl.startReplaceGroup(1959122128)
                } else {
                    composerImpl.startReplaceGroup(1171576145)
                    itemContent(composerImpl, 0)
                }
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
            resolvedKey = contentKey
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = w.t_2(transition, modifier, animationSpec, resolvedKey, content, changed)
        }
    }

    @JvmStatic
    fun shadow(
        this_Shadow: s1.q_2,
        elevation: Float,
        shape: z1.q0_2,
        ambientColor: Long,
        spotColor: Long,
        defaultMask: Int
    ): s1.q_2 {
        // Clipping follows the elevation only when the caller left it at its default.
        val supportClip = if ((defaultMask and 4) != 0) elevation.compareTo(0f) > 0 else false
        // Bits 8 and 16 of defaultMask swap the passed colors for z1.z_2.a.
        val resolvedAmbient = if ((defaultMask and 8) != 0) z1.z_2.a else ambientColor
        val resolvedSpot = if ((defaultMask and 0x10) != 0) z1.z_2.a else spotColor
        // supportClip is true only for positive elevation, so any elevation ≤ 0 (including -0f)
        // returns the receiver. NaN compares above 0 and adds the layer.
        if (elevation.compareTo(0f) <= 0 && !supportClip) {
            return this_Shadow
        }
        return this_Shadow.a(ShadowGraphicsLayerElement(elevation, shape, supportClip, resolvedAmbient, resolvedSpot))
    }

    @JvmStatic
    fun suppressLayout(viewGroup: ViewGroup, enabled: Boolean) {
        // From API 29 the call is made directly with no guard.
        if (Build.VERSION.SDK_INT >= 29) {
            y6.f0_2.b(viewGroup, enabled)
        } else if (legacyEdgeEffectSupported) {
            // The call may be missing on older releases; stop trying after the first failure.
            try {
                y6.f0_2.b(viewGroup, enabled)
            } catch (ignore: NoSuchMethodError) {
                legacyEdgeEffectSupported = false
            }
        }
    }

    @JvmStatic
    fun absorbEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float, density: p3.c_2): Float {
        // 386.0878 × 160 × 0.84 ≈ 51890.2 per unit of density, so density 2.0 gives about 103780.
        val distanceFactor = (density.a() * 386.0878f * 160.0f * 0.84f).toDouble()
        // Only 35% of the delta's magnitude counts, and its sign is dropped.
        val totalDistance = (abs(deltaDistance) * 0.35f).toDouble()
        val scale = z.b0_2.a.toDouble() * distanceFactor
        // Together with exp below, this computes scale × (totalDistance/scale)^(b/c). A zero delta
        // makes ln return -Infinity.
        val logRatio = ln(totalDistance / scale)
        val flingDistance = (exp((z.b0_2.b / z.b0_2.c).toDouble() * logRatio) * scale).toFloat()
        val sdk = Build.VERSION.SDK_INT
        // Below API 31 the threshold is 0 × displacement, so only a flingDistance ≤ 0 is absorbed.
        if (flingDistance <= (if (sdk >= 31) e7.e_2.c(effect) else 0.0f) * displacement) {
            val flingIntensity = uh.c_2.b(deltaDistance)
            if (sdk >= 31) {
                effect.onAbsorb(flingIntensity)
                return deltaDistance
            }
            // Before API 31 onAbsorb runs only on a finished effect, but the delta is still
            // returned as consumed.
            if (effect.isFinished) {
                effect.onAbsorb(flingIntensity)
            }
            return deltaDistance
        }
        // Returning 0 means none of the delta was absorbed.
        return 0.0f
    }
}
