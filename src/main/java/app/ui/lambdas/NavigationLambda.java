/*
 * Function2 that renders one of six composables, chosen by $r8$classId, from a captured message
 * string, Modifier and Function0 callback. invoke casts its first argument to Composer and passes
 * the value from g1.b_2.t, the Composer, the message, the callback and the modifier to the chosen
 * call, always in that order. Only the constant given to g1.b_2.t and the target call vary between
 * branches.
 */
package app.ui.lambdas;

import app.community.post.AppUtilsKt;

import app.compose.ComposeUtils;

import app.ui.LandingPageUiKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class NavigationLambda implements Function2 {

    public final int $r8$classId;
    public final String $message;
    public final Modifier $s;
    public final Function0 $onRetry;

    /**
     * Both constructors fill the same fields and differ only in whether the String or the Modifier
     * comes first.
     */
    public NavigationLambda(String str, Modifier modifier, Function0 function0, int flags, int classId) {
        this.$r8$classId = classId;
        this.$message = str;
        this.$s = modifier;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        switch ($r8$classId) {
            case 0:
                int $changed = g1.b_2.t(49);
                AppUtilsKt.ScreenHeader($changed, composer, this.$message, this.$onRetry, this.$s);
                return Unit.INSTANCE;
            case 1:
                int $changed_2 = g1.b_2.t(1);
                ComposeUtils.ActionText($changed_2, composer, this.$message, this.$onRetry, this.$s);
                return Unit.INSTANCE;
            case 2:
                int $changed_3 = g1.b_2.t(391);
                LandingPageUiKt.InviteButton($changed_3, composer, this.$message, this.$onRetry, this.$s);
                return Unit.INSTANCE;
            case 3:
                int $changed_4 = g1.b_2.t(391);
                LandingPageUiKt.ActionButton($changed_4, composer, this.$message, this.$onRetry, this.$s);
                return Unit.INSTANCE;
            case 4:
                int $changed_5 = g1.b_2.t(1);
                app.ui.LandingUiPartsKt.clickableText($changed_5, composer, this.$message, this.$onRetry, this.$s);
                return Unit.INSTANCE;
            // Any $r8$classId above 4 or below 0 reaches iconTextButton.
            default:
                int $changed_6 = g1.b_2.t(7);
                LandingPageUiKt.iconTextButton($changed_6, composer, this.$message, this.$onRetry, this.$s);
                return Unit.INSTANCE;
        }
    }

    public NavigationLambda(Modifier modifier, String str, Function0 function0, int flags, int classId) {
        this.$r8$classId = classId;
        this.$s = modifier;
        this.$message = str;
        this.$onRetry = function0;
    }
}
