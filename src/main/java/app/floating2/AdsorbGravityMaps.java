/*
 * Two tables, filled once when the class loads, turn an enum ordinal into a small case number that
 * a switch can branch on. Directions get 1 to 6 and gravities get 1 to 9, in the order the
 * constants are listed. Any constant not stored here reads as 0.
 */
package app.floating2;

import com.petterp.bravilin.assist.FxAdsorbDirection;
import com.petterp.bravilin.assist.FxGravity;

// Ordinal lookup tables for switches over FxAdsorbDirection and FxGravity
public abstract class AdsorbGravityMaps {
    public static final int[] $SwitchMap$com$petterp$bravilin$assist$FxAdsorbDirection;
    public static final int[] $SwitchMap$com$petterp$bravilin$assist$FxGravity;

    static {
        int[] directionMap = new int[FxAdsorbDirection.values().length];
        // Example: RIGHT's slot holds 2, so a switch on directionMap[RIGHT.ordinal()] takes its
        // second case. Both arrays are sized from values(), so every ordinal indexes within range.
        directionMap[FxAdsorbDirection.LEFT.ordinal()] = 1;
        directionMap[FxAdsorbDirection.RIGHT.ordinal()] = 2;
        directionMap[FxAdsorbDirection.LEFT_OR_RIGHT.ordinal()] = 3;
        directionMap[FxAdsorbDirection.TOP.ordinal()] = 4;
        directionMap[FxAdsorbDirection.BOTTOM.ordinal()] = 5;
        directionMap[FxAdsorbDirection.TOP_OR_BOTTOM.ordinal()] = 6;
        $SwitchMap$com$petterp$bravilin$assist$FxAdsorbDirection = directionMap;
        // This table is filled independently of directionMap; LEFT_OR_CENTER, for instance, reads
        // 3.
        int[] gravityMap = new int[FxGravity.values().length];
        gravityMap[FxGravity.DEFAULT.ordinal()] = 1;
        gravityMap[FxGravity.LEFT_OR_TOP.ordinal()] = 2;
        gravityMap[FxGravity.LEFT_OR_CENTER.ordinal()] = 3;
        gravityMap[FxGravity.LEFT_OR_BOTTOM.ordinal()] = 4;
        gravityMap[FxGravity.RIGHT_OR_TOP.ordinal()] = 5;
        gravityMap[FxGravity.RIGHT_OR_CENTER.ordinal()] = 6;
        gravityMap[FxGravity.RIGHT_OR_BOTTOM.ordinal()] = 7;
        gravityMap[FxGravity.TOP_OR_CENTER.ordinal()] = 8;
        gravityMap[FxGravity.BOTTOM_OR_CENTER.ordinal()] = 9;
        $SwitchMap$com$petterp$bravilin$assist$FxGravity = gravityMap;
    }
}
