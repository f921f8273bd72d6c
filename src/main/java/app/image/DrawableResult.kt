/*
 * Pairs a drawable with a flag for whether it came from cache, and compares results by both
 * values.
 */
package app.image

import android.graphics.drawable.Drawable

class DrawableResult(
    val drawable: Drawable,
    val isFromCache: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DrawableResult && drawable == other.drawable && isFromCache == other.isFromCache
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual 31 multiplier, so equal results hash alike.
        return drawable.hashCode() * 31 + isFromCache.hashCode()
    }
}
