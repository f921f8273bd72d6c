/*
 * Runs one of four composable bodies picked by variety, each skipped through skipToGroupEnd when
 * shouldExecute returns false. Varieties 0 and 1 both pass sb and marker, as content, to q_2.c,
 * and variety 2 passes them to v3_2.b. The last variety treats sb as a packed size and marker as a
 * modifier.
 */
package app.donate.ui

import app.donate.ui.q_2
import g1.s_2
import u.c0_2
import app.nav.v3_2

/**
 * marker is cast to a content lambda in varieties 0 to 2 and to a modifier otherwise; a wrong type
 * throws ClassCastException.
 */
class ThemedContentLambda(sb: Long, marker: Any?, variety: Int) : Function2<g1.n_2, Int, Unit> {
	@JvmField val variety: Int = variety
	@JvmField val sb: Long = sb
	@JvmField val marker: Any? = marker

	override fun invoke(composer: g1.n_2, changed: Int): Unit {
		when (variety) {
			0 -> {
				val composerImpl = composer as s_2
				if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
					val content = marker as Function2<g1.n_2, Int, Unit>
					q_2.c(sb, content, composerImpl, 0)
				} else {
					composerImpl.skipToGroupEnd()
				}
			}

			1 -> {
				val composerImpl = composer as s_2
				if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
					val content = marker as Function2<g1.n_2, Int, Unit>
					q_2.c(sb, content, composerImpl, 0)
				} else {
					composerImpl.skipToGroupEnd()
				}
			}

			2 -> {
				val composerImpl = composer as s_2
				if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
					val content = marker as Function2<g1.n_2, Int, Unit>
					v3_2.b(sb, null, content, composerImpl, 0, 6)
				} else {
					composerImpl.skipToGroupEnd()
				}
			}

			else -> {
				val composerImpl = composer as s_2
				if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
					val size = sb
					// The packed size value marks an unspecified size; only a specified one constrains the box.
					if (size != 9_205_357_640_488_583_168L) {
						// Each branch has its own replace group key, so switching between a
						// specified and an unspecified size never reuses the other branch's slots.
						composerImpl.startReplaceGroup(-1244013944)
						// Both size components come out of the packed long through p3.h_2.b and
						// p3.h_2.a and are applied on top of marker.
						val sizedModifier = androidx.compose.foundation.layout.c_2.i(
							marker as s1.q_2, p3.h_2.b(size),
							p3.h_2.a(size), 0.0f, 0.0f, 12
						)
						val boxPolicy = e0.m_2.d(s1.c_2.b, false)
						val compoundKey = composerImpl.compositeKeyHashCode
						val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
						val locals = composerImpl.currentCompositionLocalMap
						val materialized = s1.a.c(composerImpl, sizedModifier)
						val nodeFactory = r2.g_2.b
						composerImpl.startReusableNode()
						if (composerImpl.inserting) {
							composerImpl.createNode(nodeFactory)
						} else {
							composerImpl.useNode()
						}
						g1.b_2.r(composerImpl, boxPolicy, r2.g_2.e)
						g1.b_2.r(composerImpl, locals, r2.g_2.d)
						val setKeyHash = r2.g_2.f
						if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
							c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
						}
						g1.b_2.r(composerImpl, materialized, r2.g_2.c)
						// In the sized branch l0.c_2.b gets null inside the box; in the other
						// branch it gets marker directly.
						l0.c_2.b(0, 1, composerImpl, null)
						composerImpl.endNode()
						composerImpl.endReplaceGroup()
					} else {
						composerImpl.startReplaceGroup(-1243644858)
						l0.c_2.b(0, 0, composerImpl, marker as s1.q_2)
						composerImpl.endReplaceGroup()
					}
				} else {
					composerImpl.skipToGroupEnd()
				}
			}
		}
	}
}
