package app.landing2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.animation.j1_2
import c3.f_2
import c3.i0_2
import c3.n0_2
import c3.n_2
import h3.e_2
import h3.y_2
import l0.m1_2
import l0.p0_2
import p2.a1_2
import app.ui.components2.q0_2
import z2.k_2

/**
 * The kinds of [StateLambda] that copy library internals (Compose text-field cursor steps and
 * selection ranges, link styles, the scroller position saver, a serialization decoder, the
 * PROCESS_TEXT activity query of the text toolbar) and no app file constructs: split off, they
 * stay out of the build for good.
 */
class StateLambdaLibraryCopies(id: Int) : StateLambda(id) {

    override fun invoke(it: Any?): Any? = when (id) {
        9 -> {
            it as n0_2
            Unit
        }

        10 -> {
            it as n0_2
            Unit
        }

        11 -> {
            it as a1_2
            Unit
        }

        12 -> {
            it as a1_2
            Unit
        }

        13 -> {
            it as y_2
            Unit
        }

        14 -> {
            val state = it as q0_2
            val text = state.g.b
            val j = state.f
            val k2 = 4294967295L
            // The mask keeps only the low 32 bits of f. For example, f = 0x0000000200000005 gives
            // 5.
            val toInt = (j and 4294967295L).toInt()
            // index of the character before the cursor, or -1 at the start
            val i = if (toInt > 0) {
                val breakIterator = p0_2.t()
                if (breakIterator == null) {
                    if (toInt > 0)
                        // With no break iterator, this steps back exactly one code point, so a
                        // surrogate pair counts as one step.
                        Character.offsetByCodePoints(text, toInt, -1)
                    else
                        -1
                } else {
                    val index = breakIterator.b(text, toInt - 1)
                    // A negative index from the break iterator falls back to the same code-point
                    // step.
                    if (index < 0)
                        if (toInt > 0) Character.offsetByCodePoints(text, toInt, -1) else -1
                    else
                        index
                }
            } else {
                -1
            }
            if (i == -1) {
                null
            } else {
                // The result spans backwards from the low-32-bit offset to i. For example, offset
                // 5 and i = 3 give e_2(2, 0).
                e_2(((j and k2).toInt()) - i, 0)
            }
        }

        15 -> {
            val state = it as q0_2
            val text = state.g.b
            val j = state.f
            val k2 = 4294967295L
            val i = p0_2.p((j and k2).toInt(), text)
            // The result spans forwards. For example, offset 5 and i = 9 give e_2(0, 4).
            if (i == -1) null else e_2(0, i - (j and k2).toInt())
        }

        16 -> {
            val res = it as q0_2
            val range = res.e()
            if (range == null) {
                null
            } else {
                e_2((res.f and 4294967295L).toInt() - range.toInt(), 0)
            }
        }

        17 -> {
            val res = it as q0_2
            val range = res.d()
            if (range == null) {
                null
            } else {
                e_2(0, range.toInt() - (res.f and 4294967295L).toInt())
            }
        }

        18 -> {
            val res = it as q0_2
            val range = res.c()
            if (range == null) {
                null
            } else {
                e_2((res.f and 4294967295L).toInt() - range.toInt(), 0)
            }
        }

        19 -> {
            val res = it as q0_2
            val range = res.b()
            if (range == null) {
                null
            } else {
                e_2(0, range.toInt() - (res.f and 4294967295L).toInt())
            }
        }

        20 -> {
            // restores from [offset, isVertical]
            val saved = it as List<*>
            val axis = if (saved[1] as Boolean) j1_2.Vertical else j1_2.Horizontal
            val offset = saved[0] as Float
            m1_2(axis, offset)
        }

        21 -> {
            val div = it as f_2
            val annotation = div.a_3
            val linkStyles = if (annotation is n_2) annotation.a() else null
            // A second f_2 over the same start..end is added only when at least one of the four
            // style fields is set. Otherwise only div is returned.
            if (linkStyles != null && (
                        linkStyles.a != null
                                || linkStyles.b != null
                                || linkStyles.c != null
                                || linkStyles.d != null)
            ) {
                val active = (div.a_3 as n_2)
                    .a()?.a ?: i0_2()
                val start = div.b
                val end = div.c
                fh.u_2.e(arrayOf(div, f_2(active, start, end)))
            } else {
                fh.u_2.e(arrayOf(div))
            }
        }

        22 -> {
            val decoder = it as k_2
            decoder.f(z2.u_2.z, Unit)
            Unit
        }

        27 -> {
            val context = it as Context
            val packageManager = context.packageManager
            val resolveInfos = packageManager.queryIntentActivities(
                Intent()
                    .setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain"), 0
            )

            val destination = ArrayList<ResolveInfo>(resolveInfos.size)
            for (element in resolveInfos) {
                var canAdd = false
                // Activities from this app are always kept. Activities from other packages are
                // dropped if they are not exported, or if they need a permission this app does not
                // hold.
                if (context.packageName != element.activityInfo.packageName &&
                    (!element.activityInfo.exported ||
                            (element.activityInfo.permission != null &&
                                    context.checkSelfPermission(element.activityInfo.permission!!)
                                    != PackageManager.PERMISSION_GRANTED))
                ) {
                    // nope, don't add
                } else {
                    canAdd = true
                }
                if (canAdd) destination.add(element)
            }
            destination
        }

        else -> super.invoke(it)
    }
}
