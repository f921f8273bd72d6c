/*
 * Maps each FileWalkDirection ordinal to a case number, TOP_DOWN to 1 and BOTTOM_UP to 2, so code
 * can switch on the enum.
 */
package app.io;

import kotlin.io.FileWalkDirection;

public abstract class FileWalkDirectionMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] iArr = new int[FileWalkDirection.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            iArr[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$kotlin$io$FileWalkDirection = iArr;
    }
}
