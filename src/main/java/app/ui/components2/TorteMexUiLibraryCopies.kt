package app.ui.components2

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.collections.IntArrayView
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger

// Members of TorteMexUi that copy library internals (Guava Ints/Preconditions/Strings, Compose text
// layout and semantics-tree walking); no file calls them. Listed in left-out.txt (stays out for good).
object TorteMexUiLibraryCopies {
    @JvmStatic
    fun checkedCast(value: Long): Int {
        val result = value.toInt()
        // The round trip back to Long only matches when the value fits in Int, e.g. 2147483648L
        // becomes -2147483648 and the comparison fails.
        Checks.checkArgument(value, "Out of range: %s", result.toLong() == value)
        return result
    }

    @JvmStatic
    fun constrainToRange(value: Int, min: Int): Int {
        // The upper bound is fixed at 1073741823, so any min above it is rejected before clamping.
        if ((if (min <= 1073741823) 1 else 0) == 0) {
            val message = lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
            throw IllegalArgumentException(message)
        }
        // For example (5, 10) gives 10 and (2000000000, 0) gives 1073741823.
        return Math.min(Math.max(value, min), 1073741823)
    }

    // Direction of the text at the offset: the run's direction inside a line, else the paragraph's.
    @JvmStatic
    fun textDirectionForOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
        val layoutInput = layoutResult.layoutInput
        // Both neighbour checks stop at the text ends: offset 0 never looks at offset - 1 and
        // offset == length never looks at offset + 1. Empty text skips them and goes straight to
        // the fallback.
        val multiParagraph = layoutResult.multiParagraph
        if (layoutInput.text.text.length != 0) {
            val line = multiParagraph.d(offset)
            if (offset != 0 && line == multiParagraph.d(offset - 1) ||
                offset != layoutInput.text.text.length && line == multiParagraph.d(offset + 1)
            ) {
                return layoutResult.a(offset)
            }
        }
        return layoutResult.h(offset)
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Arguments are replaced in place by their string forms.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        var index = 0
        for (i in values.indices) {
            val value = values[i]
            val formatted: Any = if (value == null) {
                "null"
            } else {
                // A throwing toString does not abort formatting; the value is logged and replaced
                // by a "<Class@hash threw ExceptionClass>" marker.
                try {
                    value.toString()
                } catch (e: Exception) {
                    val name = value.javaClass.name
                    val hash = Integer.toHexString(System.identityHashCode(value))
                    // The extra 1 is for the '@' between the class name and the hex identity hash.
                    val capacity = hash.length + (name.length + 1)
                    val objectToString = StringBuilder(capacity).append(name).append('@').append(hash).toString()
                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    val described = objectToString
                    logger.log(
                        Level.WARNING,
                        if (described.length != 0) "Exception during lenientFormat for ".plus(described)
                        else "Exception during lenientFormat for ",
                        e
                    )
                    val exceptionName = e.javaClass.name
                    // 9 covers the fixed characters "<", " threw " and ">", e.g. "<a.B@1f threw
                    // java.lang.IllegalStateException>".
                    val messageCapacity = exceptionName.length + (objectToString.length + 9)
                    StringBuilder(messageCapacity).append("<").append(objectToString).append(" threw ")
                        .append(exceptionName).append(">").toString()
                }
            }
            values[i] = formatted
        }
        // Capacity is only an estimate of 16 characters per argument; StringBuilder grows past it
        // if needed.
        val builder = StringBuilder(values.size * 16 + template.length)
        var start = 0
        // Placeholders are filled strictly left to right. If the template has more "%s" than
        // arguments, the extra ones are copied literally.
        while (index < values.size) {
            val placeholder = template.indexOf("%s", start)
            if (placeholder == -1) {
                break
            }
            builder.append(template, start, placeholder)
            builder.append(values[index])
            start = placeholder + 2
            index++
        }
        builder.append(template, start, template.length)
        // Leftover arguments are appended rather than dropped, e.g. lenientFormat("a %s", 1, 2)
        // gives "a 1 [2]".
        if (index < values.size) {
            builder.append(" [")
            builder.append(values[index])
            for (rest in index + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun saturatedCast(value: Long): Int {
        // Out-of-range values clamp to the nearest Int bound instead of wrapping like toInt.
        if (value > 2147483647L) {
            return Int.MAX_VALUE
        }
        if (value < -2147483648L) {
            return Int.MIN_VALUE
        }
        return value.toInt()
    }

    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        if (collection is IntArrayView) {
            // Only the view's start..end slice is copied, and the result is a fresh array.
            return Arrays.copyOfRange(collection.array, collection.start, collection.end)
        }
        val boxed = collection.toTypedArray()
        val length = boxed.size
        val result = IntArray(length)
        for (index in 0 until length) {
            val element = boxed[index]
            // A null or non-Number element makes this cast throw.
            result[index] = (element as Number).toInt()
        }
        return result
    }

    // Walks the semantics tree and reports every visible node that can be scrolled.
    @JvmStatic
    fun collectScrollCandidates(node: z2.p_2, depth: Int, collector: y2.f_2) {
        val pending = i1.e_2(arrayOfNulls<z2.p_2>(16))
        var children: List<*> = node.i(false, false)
        while (true) {
            pending.d(pending.c, children)
            while (true) {
                var size = pending.c
                if (size == 0) {
                    return
                }
                // Children are taken from the end, so the walk is last-in, first-out.
                size--
                val child = pending.l(size) as z2.p_2
                val hidden = z2.s_2.e(child)
                val config = child.d
                val properties = config.a
                if (!hidden && !properties.c(z2.u_2.i)) {
                    val coordinator: r2.l1_2 = child.d()
                        ?: throw o3.a.C("Expected semantics node to have a coordinator.")
                    val bounds = ed.b_2.j0(p2.l1_2.f(coordinator))
                    // Nodes with zero or negative width or height are skipped along with their
                    // subtree.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        val scrollAction = config.a.g(z2.j.e) as Function2<*, *, *>?
                        val axisRange = properties.g(z2.u_2.u) as z2.i_2?
                        if (scrollAction != null && axisRange != null &&
                            (axisRange.b.invoke() as Number).toFloat() > 0.0f
                        ) {
                            // Depth grows only when a scrollable candidate is reported, so it
                            // counts nested scrollables, not tree levels.
                            val childDepth = depth + 1
                            collector.invoke(y2.g_2(child, childDepth, bounds, coordinator))
                            collectScrollCandidates(child, childDepth, collector)
                            // This node's subtree was already walked by the recursive call, so its
                            // children are not queued here.
                            continue
                        }
                        children = child.i(false, false)
                        // The outer loop hands these children to pending before popping resumes.
                        break
                    }
                }
            }
        }
    }
}
