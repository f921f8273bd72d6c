/*
 * Value object holding three colors packed in longs, for bullish, neutral and bearish candles.
 * Equality, hashing and the printed form are all built from those three values alone.
 */
package chart2;

import hashing.LongHashing;

import app.collections.StringUtils;

import app.compose.util2.InteractionSourceFactory;

import colors.ColorValue;

public final class CandlestickColors {
    public final long bearish;
    public final long neutral;
    public final long bullish;

    /**
     * Arguments arrive in bullish, neutral, bearish order, which differs from the order the fields
     * are declared in.
     */
    public CandlestickColors(long bullish, long neutral, long bearish) {
        this.bullish = bullish;
        this.neutral = neutral;
        this.bearish = bearish;
    }

    /**
     * Compares the colors with ColorValue.equalsValue in the order bullish, neutral, bearish and
     * returns false at the first mismatch. Any object that is not a CandlestickColors is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandlestickColors)) {
            return false;
        }
        CandlestickColors candlestickColors = (CandlestickColors) obj;
        if (!ColorValue.equalsValue(this.bullish, candlestickColors.bullish)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.neutral, candlestickColors.neutral)) {
            return false;
        }
        return ColorValue.equalsValue(this.bearish, candlestickColors.bearish);
    }

    public final int hashCode() {
        int colorInit = ColorValue.initToken;
        // Multiplies the bullish hash by 31, mixes in neutral through combineHash and adds the
        // bearish hash, so swapping two colors usually changes the result.
        return LongHashing.hashOf(this.bearish) + StringUtils.combineHash(LongHashing.hashOf(this.bullish) * 31, 31, this.neutral);
    }

    public final String toString() {
        // The text starts with the name CandlestickCartesianLayerColors, not the class name. Each
        // appendColor call gets the label of the following field, and bearish is written last,
        // just before the closing parenthesis.
        StringBuilder sb = new StringBuilder("CandlestickCartesianLayerColors(bullish=");
        InteractionSourceFactory.appendColor(this.bullish, ", neutral=", sb);
        InteractionSourceFactory.appendColor(this.neutral, ", bearish=", sb);
        sb.append((Object) ColorValue.describe(this.bearish));
        sb.append(')');
        return sb.toString();
    }
}
