/*
 * Function2 that renders one of four composables chosen by $r8$classId, from the boolean $enabled
 * and two Object fields whose types depend on the branch. Branch 0 reads a String and a Function1,
 * branch 1 a String and a Function0, branch 2 a ColorTheme and a c_2 value, and the default branch
 * a Function0 and a Modifier alongside BackIconHolder.BACK_ICON. The dedicated constructors fix
 * branches 2 and 3; the general one leaves matching types to its caller.
 */
package app.ui.lambdas;

import app.community.post.AppUtilsKt;

import app.friends.BackIconHolder;

import app.theme.ColorSchemes;
import app.theme.ColorTheme;

import app.ui.LandingPageUiKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o1.c_2;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.nav.a1_2;

public final class StateLambda implements Function2 {

    public final int $r8$classId;
    public final Object $s;
    public final boolean $enabled;
    public final Object $action;

    /**
     * Fixes branch 3: onClick goes to $s and modifier to $action, and the icon is read from
     * BackIconHolder again inside invoke.
     */
    public StateLambda(int flags, Function0 onClick, Modifier modifier, boolean enabled) {
        this.$r8$classId = 3;
        c_2 backIcon = BackIconHolder.BACK_ICON;
        this.$s = onClick;
        this.$action = modifier;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        switch ($r8$classId) {
            case 0:
                int $changed = g1.b_2.t(7);
                // RowScopeInstance.INSTANCE supplies the row scope, so this branch captures no
                // scope of its own.
                AppUtilsKt.SelectableTextCard(RowScopeInstance.INSTANCE, (String) $s, $enabled, (Function1) $action, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                int $changed_2 = g1.b_2.t(1);
                LandingPageUiKt.SelectableButton((String) $s, $enabled, (Function0) $action, composer, $changed_2);
                return Unit.INSTANCE;
            case 2:
                int $changed_3 = g1.b_2.t(385);
                ColorSchemes.themedSurface($enabled, (ColorTheme) $s, (c_2) $action, composer, $changed_3);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) $s;
                Modifier modifier = (Modifier) $action;
                c_2 lambda = BackIconHolder.BACK_ICON;
                int $changed_4 = g1.b_2.t(24577);
                a1_2.a($changed_4, composer, function0, modifier, $enabled, lambda);
                return Unit.INSTANCE;
        }
    }

    /**
     * For classId 0 action must be a Function1 and for classId 1 a Function0, or the cast in
     * invoke throws ClassCastException.
     */
    public StateLambda(String s, boolean enabled, kotlin.Function action, int flags, int classId) {
        this.$r8$classId = classId;
        this.$s = s;
        this.$enabled = enabled;
        this.$action = action;
    }

    public StateLambda(boolean enabled, ColorTheme theme, c_2 content, int flags) {
        this.$r8$classId = 2;
        this.$enabled = enabled;
        this.$s = theme;
        this.$action = content;
    }
}
