/*
 * A character span that switches the text paint between fill and stroke drawing based on a
 * DrawStyle. UpdateAppearance marks it as changing only how text looks, not its layout, and a null
 * paint is left untouched.
 */
package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import graphics.DrawStyle
import graphics.FillStyle
import graphics.Stroke

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.apply {
            when (drawStyle) {
                FillStyle -> {
                    setStyle(Paint.Style.FILL)
                }
                is Stroke -> {
                    setStyle(Paint.Style.STROKE)
                    strokeWidth = drawStyle.width
                    strokeMiter = drawStyle.miter
                    // Integer codes map to join and cap enums, and unknown codes fall back to
                    // MITER or BUTT; for example, a join of 5 gives MITER.
                    strokeJoin = when (drawStyle.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    strokeCap = when (drawStyle.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect left on the paint so strokes draw solid.
                    pathEffect = null
                }
            }
        }
    }
}
