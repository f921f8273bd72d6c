/*
 * Builds one static c_2 at class load around the empty background content, with a false flag and a
 * fixed int.
 */
package app.presets;

import o1.c_2;

public abstract class PresetHolder {
    public static final c_2 defaultPreset;

    static {
        EmptyBackgroundContent emptyBackgroundContent = EmptyBackgroundContent.INSTANCE;
        defaultPreset = new c_2(emptyBackgroundContent, false, -98702449);
    }
}
