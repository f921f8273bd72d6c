/*
 * Dispatches a two-argument call on the `config` selector. Most branches cast the first argument
 * to `g1.n_2` and pass it, with the captured list and a `g1.b_2.t(...)` value, to one of several
 * drawing or list functions, then return `Unit`. Branch 2 instead searches text for the captured
 * strings. The list-only constructor selects that search branch.
 */
package app.chart

import app.community.post.PostGrid
import app.community.post.PostList
import app.data.drawDrinkWeekChart
import app.data.drawDrinkWeekGraph
import app.premium.ui.PremiumFeatureList
import kotlin.Pair

class ActionLambda private constructor(
    private val config: Int,
    private val ctx: List<Any?>,
) : Function2<Any?, Any?, Any?> {

    // The first argument is accepted but not used.
    constructor(flags: Int, config: Int, ctx: List<Any?>) : this(config, ctx)

    constructor(ctx: List<Any?>) : this(2, ctx)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (config) {
            0 -> {
                val cmp = p1 as g1.n_2
                val typer = g1.b_2.t(49)
                drawDrinkWeekGraph(ctx, cmp, typer)
                Unit
            }

            1 -> {
                val cmp = p1 as g1.n_2
                val typer = g1.b_2.t(1)
                drawDrinkWeekChart(ctx, cmp, typer)
                Unit
            }

            2 -> {
                val arg1 = p1 as CharSequence
                // A negative start index is clamped to 0 rather than rejected.
                val start = (p2 as Int).coerceAtLeast(0)
                val list = ctx as List<String>
                // With a single candidate string, a plain `indexOf` is enough and the scan below
                // is skipped.
                if (list.size == 1) {
                    val single = list.single()
                    val idx = arg1.indexOf(single, startIndex = start)
                    if (idx >= 0) idx to single else null
                } else {
                    val end = arg1.length
                    var at = start
                    var found: Pair<Int, String>? = null
                    // Position `end` is included so that an empty candidate can still match at the
                    // end of the text. At each position, the first candidate in list order wins.
                    // For example, "abcd" with ["cd","b"] from 0 matches "b" at 1.
                    while (at <= end) {
                        val m = list.firstOrNull { arg1.regionMatches(at, it, 0, it.length) }
                        if (m != null) {
                            found = at to m
                            break
                        }
                        at += 1
                    }
                    found
                }?.let { (idx, match) -> idx to match.length }
            }

            3 -> {
                val cmp = p1 as g1.n_2
                val typer = g1.b_2.t(7)
                PostList(ctx, cmp, typer)
                Unit
            }

            4 -> {
                val cmp = p1 as g1.n_2
                val typer = g1.b_2.t(7)
                PostGrid(ctx, cmp, typer)
                Unit
            }

            else -> {
                val cmp = p1 as g1.n_2
                val typer = g1.b_2.t(1)
                PremiumFeatureList(ctx, cmp, typer)
                Unit
            }
        }
}
