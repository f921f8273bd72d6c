/*
 * Builds three static c_2 instances once at class initialization, each wrapping a preset content
 * object with a false flag and its own constant int.
 */
package app.actions2;

import o1.c_2;

public abstract class PresetsA {
    public static final c_2 presetA;
    public static final c_2 presetB;
    public static final c_2 presetC;

    static {
        PresetAContent presetAContent = PresetAContent.INSTANCE;
        presetA = new c_2(presetAContent, false, 1297318948);
        PresetContent presetContentB = PresetContent.PRESET_B;
        presetB = new c_2(presetContentB, false, 1395039479);
        PresetContent presetContentC = PresetContent.PRESET_C;
        presetC = new c_2(presetContentC, false, -368100960);
    }
}
