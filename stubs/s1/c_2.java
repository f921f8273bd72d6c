// Forwarding class: s1.c_2 stands for androidx.compose.ui.Alignment.Companion, its fields in the
// order the companion declares them.
package s1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {}

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment t = Alignment.Companion.getBottomStart();
    public static final Alignment u = Alignment.Companion.getBottomCenter();
    public static final Alignment v = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical w = Alignment.Companion.getTop();
    public static final Alignment.Vertical x = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical y = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal z = Alignment.Companion.getStart();
    public static final Alignment.Horizontal A = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal B = Alignment.Companion.getEnd();
}
