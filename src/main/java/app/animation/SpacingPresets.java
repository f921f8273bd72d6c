/*
 * Two shared presets built the same way except for the last argument: 0 for COMPACT and 1 for
 * WIDE.
 */
package app.animation;

public abstract class SpacingPresets {
    public static final SpacingPreset COMPACT;
    public static final SpacingPreset WIDE;
    
    static {
        COMPACT = new SpacingPreset(3, null, 0);
        WIDE = new SpacingPreset(3, null, 1);
    }
}
