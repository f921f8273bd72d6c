/*
 * Builds three static c_2 instances once at class initialization, each wrapping a preset content
 * object with a false flag and its own constant int.
 */
package app.actions2;

import o1.c_2;

public abstract class PresetsB {
    public static final c_2 presetD;
    public static final c_2 presetE;
    public static final c_2 presetF;

    static {
        PresetContent presetContentD = PresetContent.PRESET_D;
        presetD = new c_2(presetContentD, false, 244444707);
        PresetContent presetContentE = PresetContent.PRESET_E;
        presetE = new c_2(presetContentE, false, 1980935948);
        PresetContent presetContentF = PresetContent.PRESET_F;
        presetF = new c_2(presetContentF, false, -1680473464);
    }
}
