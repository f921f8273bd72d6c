// Forwarding class: g1.d1_2 stands for two pieces of compiled Compose code: the step that closes
// one replace group and opens the next before reading the remembered value (Composer
// endReplaceGroup/startReplaceGroup/rememberedValue), a Spacer of a given height, and the step that
// sets a node's modifier before such a spacer (u).
package g1;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.screen.dimen.ScreenScale;

public final class d1_2 {
    private d1_2() {}

    /** Closes the open group (as endReplaceGroup, or endNode when isNode), opens the group key and reads its slot. */
    public static Object h(Composer composer, boolean isNode, int key) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The compiled null check of [value] (named by [expression]) followed by a toast of [message] (runtime.DisplayHelpers.showToast). */
    public static void D(String value, String expression, String message) {
        runtime.DisplayHelpers.showToast(value, expression, message);
    }

    /** The app's string stringResId in its chosen language (the expression names the call it stands for). */
    public static String j(int stringResId, String expression) {
        return app.links.AppUtils.INSTANCE.getLocalizedContext().getString(stringResId);
    }

    /** Spacer(modifier.height(size scaled to the screen width)), with the modifier last */
    public static void w(int size, Composer composer, Modifier modifier) {
        y(size, modifier, composer);
    }

    /**
     * Sets the open node's modifier (Updater.set(materialized, setModifier)) and hands back
     * modifier.height(size scaled to the screen width) for the spacer that follows.
     */
    public static Modifier u(Composer composer, Modifier materialized, kotlin.jvm.functions.Function2 setModifier, int size, Modifier modifier) {
        b_2.r(composer, materialized, setModifier);
        return c_2.d(modifier, ScreenScale.scaleInt(size));
    }

    /** Spacer(modifier.height(size scaled to the screen width)) */
    public static void y(int size, Modifier modifier, Composer composer) {
        SpacerKt.Spacer(c_2.d(modifier, ScreenScale.scaleInt(size)), composer, 0);
    }

    /** The text of [value] between prefix and suffix (a compiled string template: "ResizeMode(value=" + value + ")"). */
    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** modifier.background(color, RoundedCornerShape(corner scaled to the screen width)) */
    public static Modifier t(int corner, Modifier modifier, long color) {
        return o3.a.E(corner, modifier, color);
    }

    /** prefix + value + end (an outlined string concatenation) */
    public static String i(char end, String prefix, String value) {
        return prefix + value + end;
    }

    /** The given dp in pixels (ScreenScale.dpToPx), as the app's icons are sized. */
    public static float d(int dp) {
        return ScreenScale.INSTANCE.dpToPx(dp);
    }

    /** Shows text in a short toast (AppUiHelpers.makeToast). */
    public static void A(String text) {
        app.registrar.AppUiHelpers.INSTANCE.makeToast(app.context.AppContextHolder.getContext(), text).show();
    }
}
