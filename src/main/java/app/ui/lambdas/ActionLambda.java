/*
 * Function2 that renders one of three composables from a captured message, flags value and
 * Function0 callback, chosen by $r8$classId. invoke casts its first argument to Composer and
 * passes it, $flags, the value of g1.b_2.t(1), the message and the callback to the chosen call.
 */
package app.ui.lambdas;

import app.community.post.AppUtilsKt;

import no.AppHelpers;

import app.links.AppUtils;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    public final int $r8$classId;
    public final int $flags;
    public final String $message;
    public final Function0 $onRetry;

    /**
     * This constructor fixes $r8$classId to 2, so invoke always takes the default branch and calls
     * AppUtils.StyledString.
     */
    public ActionLambda(int flags, int unusedFlags, String message, Function0 onRetry) {
        this.$r8$classId = 2;
        this.$flags = flags;
        this.$message = message;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        switch ($r8$classId) {
            case 0:
                int $changed = g1.b_2.t(1);
                AppUtilsKt.ScreenInfo(this.$flags, $changed, composer, this.$message, this.$onRetry);
                return Unit.INSTANCE;
            case 1:
                int $changed_2 = g1.b_2.t(1);
                AppHelpers.ActionCard(this.$flags, $changed_2, composer, this.$message, this.$onRetry);
                return Unit.INSTANCE;
            // Every $r8$classId other than 0 and 1, negative ones included, lands here.
            default:
                int $changed_3 = g1.b_2.t(1);
                AppUtils.StyledString(this.$flags, $changed_3, composer, this.$message, this.$onRetry);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: classId 0 selects ScreenInfo and 1 selects ActionCard.
     */
    public ActionLambda(String message, int flags, Function0 onRetry, int unusedFlags, int classId) {
        this.$r8$classId = classId;
        this.$message = message;
        this.$flags = flags;
        this.$onRetry = onRetry;
    }
}
