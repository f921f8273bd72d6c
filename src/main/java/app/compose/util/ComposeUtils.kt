/*
 * Static helpers for Compose screens: some append values to a caller's StringBuilder or join
 * strings, others style the system bars by colour brightness, build a layout-weight modifier,
 * subtract packed offsets and mix integers for hashing. No helper keeps state; the only shared
 * thing is a builder passed in, which each append helper mutates, so successive calls on one
 * builder accumulate text. The file-level suppression lets the code reach library declarations
 * that are normally internal, such as LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.l_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.compat.InsetsAppearance
import app.compose.check.Preconditions2
import app.compose.graphics.ColorUtils
import app.compose.graphics.ColorValue
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiController
import app.systemui.SystemUiDefaults
import time.Clock
import app.viewmodel.ViewModelExtras

abstract class ComposeUtils {
    companion object {
        /** The start of today (midnight, local time): the stats page counts today's unlocks from it. */
        @JvmStatic
        fun currentDate(): time.Clock = time.Clock().startOfDay()

        @JvmStatic
        fun appendIntThenString(
            builder: java.lang.StringBuilder,
            value: Int,
            suffix: String
        ): String {
            // The caller's builder is changed in place, and the result holds all of its earlier
            // text too: a builder holding "a", with value 3 and suffix "x", returns "a3x" and
            // keeps "a3x".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringThenChar(
            builder: java.lang.StringBuilder,
            prefix: String,
            separator: Char
        ): String {
            builder.append(prefix)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanThenChar(
            builder: java.lang.StringBuilder,
            value: Boolean,
            suffix: Char
        ): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun formatArgs(args: Array<Any?>, size: Int, format: String, unused: String): String {
            // copyOf(size) cuts or pads the arguments: three args with size 2 formats only the
            // first two, while a size past the length pads with nulls, which %s prints as "null".
            return String.format(format, *args.copyOf(size))
        }

        @JvmStatic
        fun concatToBuilder(first: String, second: String, third: String): StringBuilder {
            // The builder is returned unfinished, so the caller can keep appending before calling
            // toString.
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            return sb
        }

        @JvmStatic
        fun createDefaultBuilder(): Clock {
            return Clock().configure()
        }

        @JvmStatic
        fun logLevelMessage(
            level: com.revenuecat.purchases.LogLevel,
            builder: java.lang.StringBuilder,
            logBridge: com.revenuecat.purchases.LogHandler,
            message: String
        ) {
            // The level's name goes onto whatever the builder already holds, and that text becomes
            // the first argument to d, with message as the second.
            builder.append(level.name)
            logBridge.d(builder.toString(), message)
        }

        @JvmStatic
        fun scaleAndOffset(value: Int, from: Int, to: Int, offset: Int): Int {
            // Multiplying before dividing keeps precision under integer division: value 10, from
            // 3, to 4, offset 1 gives 30/4 = 7, then 8; a product beyond Int range wraps.
            return (value * from / to) + offset
        }

        @JvmStatic
        fun applyStatusBarStyle(environment: SystemUiController, color: Long) {
            // A luminance above 0.5 counts as a light colour, so dark icons are requested.
            val isLightSurface = ColorUtils.luminance(color) > 0.5f
            val transform = SystemUiDefaults.blackScrim
            // Any SystemUiController that is not an AndroidSystemUiController throws
            // ClassCastException here.
            val controller = environment as AndroidSystemUiController
            controller.setSystemBarsColor(Color(color.toULong()), isLightSurface) {
                // The lambda is the transform the controller uses when dark icons were asked for
                // but cannot be shown; it runs blackScrim over the colour, passing the raw bits
                // into ColorValue and back.
                Color((transform.invoke(ColorValue(it.value.toLong())) as ColorValue).value.toULong())
            }
        }

        @JvmStatic
        fun applyLayoutWeight(modifier: Modifier, weight: Float): Modifier {
            // Written as a negated comparison so NaN, zero and negatives all fail, since NaN > 0
            // is false.
            if (!(weight > 0.0f)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Positive infinity is clamped to Float.MAX_VALUE; fill = true makes the child take
            // all of its share.
            return modifier.then(
                LayoutWeightElement(
                    weight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                    fill = true
                )
            )
        }

        @JvmStatic
        fun createViewModel(factory: f1_2, modelClass: Class<*>, extras: ViewModelExtras): d1_2 {
            return factory.create(modelClass as Class<d1_2>)
        }

        @JvmStatic
        fun validateLifecycleOwner(owner: a0_2) {}

        @JvmStatic
        fun validateViewModelStoreOwner(owner: a0_2) {}

        @JvmStatic
        fun validateSavedStateOwner(owner: a0_2) {}

        @JvmStatic
        fun subtractOffsets(self: Long, other: Long): Long {
            // Each value packs two floats: x in the high 32 bits, y in the low 32 bits.
            val x = Float.fromBits((self shr 32).toInt()) - Float.fromBits((other shr 32).toInt())
            // For example, self (3f, 5f) minus other (1f, 2f) packs (2f, 3f).
            val y = Float.fromBits((self and 0xffffffffL).toInt()) - Float.fromBits((other and 0xffffffffL).toInt())
            // y's bits are masked after toLong so sign extension of a negative pattern cannot
            // overwrite x in the high half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun hashCombineProtobuf(acc: Int, element: Int, iteration: Int): Int {
            // Int addition wraps silently on overflow.
            return l_2.y(acc) + element + iteration
        }

        @JvmStatic
        fun hashCombineFour(acc: Int, element: Int, iteration: Int, salt: Int): Int {
            return l_2.z(acc) + element + iteration + salt
        }

        @JvmStatic
        fun listHash(multiplier: Int, offset: Int, items: List<*>): Int {
            // List.hashCode depends on element order, and an empty list hashes to 1: empty,
            // multiplier 2, offset 3 gives (1 + 2) * 3 = 9.
            return (items.hashCode() + multiplier) * offset
        }

        @JvmStatic
        fun multiplyAdd(multiplier: Long, addend: Long, recurrence: Long, initial: Long): Long {
            // Long arithmetic wraps silently on overflow.
            return (multiplier * addend + recurrence) * initial
        }

        @JvmStatic
        fun throwClassCast(iterator: java.util.Iterator<*>): ClassCastException {
            // This consumes one element, and a null element throws NullPointerException here; the
            // exception is returned, not thrown, so the caller must throw it.
            iterator.next()!!.javaClass
            return ClassCastException()
        }

        @JvmStatic
        fun appendLongThenString(
            value: Long,
            suffix: String,
            builder: java.lang.StringBuilder
        ): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendLogLevelName(
            level: com.revenuecat.purchases.LogLevel,
            builder: java.lang.StringBuilder
        ): String {
            builder.append(level.name)
            return builder.toString()
        }

        @JvmStatic
        fun concatWithObject(prefix: String, value: h0_2, suffix: String): String {
            val sb = StringBuilder(prefix)
            // append(Any) writes value's toString between the two strings.
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun concatTwo(first: String, second: String): String {
            val sb = StringBuilder(first)
            sb.append(second)
            return sb.toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            return sb.toString()
        }

        @JvmStatic
        fun concatFour(first: String, second: String, third: String, fourth: String): String {
            return first + second + third + fourth
        }

        @JvmStatic
        fun appendIntThenChar(builder: java.lang.StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /** A size for a 412dp wide screen scaled to this one, as a Dp. */
        @JvmStatic
        fun dpValue(value: Int): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(app.screen.dimen.ScreenScale.scaleInt(value))

        /** A text size for a 412dp wide screen scaled to this one (to be taken as sp). */
        @JvmStatic
        fun scaleAndOffset(value: Int): Float = app.screen.dimen.ScreenScale.scaleIntSize(value)

        /** Colours the status and navigation bars with [color] (dark icons on a light colour). */
        @JvmStatic
        fun setSystemBarColor(controller: SystemUiController, color: Color) {
            // Same brightness rule as applyStatusBarStyle, but no transform is passed, so the
            // controller's default one applies.
            controller.setSystemBarsColor(color, darkIcons = ColorUtils.luminance(color.value.toLong()) > 0.5f)
        }
    }
}
