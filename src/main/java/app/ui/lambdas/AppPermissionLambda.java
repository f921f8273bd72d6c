/*
 * Function2 that captures the arguments of AppUtilsKt.PostHeader and replays the call with the
 * Composer passed to invoke. A static helper builds a short Toast whose text is looked up through
 * the localized context from AppUtils instead of the context it is given.
 */
package app.ui.lambdas;

import app.community.post.AppUtilsKt;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppPermissionLambda implements Function2 {
    public final String $title;
    public final long $timestamp;
    public final boolean $highlighted;
    public final List $items;
    public final String $subtitle;
    public final Function1 $onItemClick;

    public AppPermissionLambda(String str, long j, boolean z, List list, String str2, Function1 function1, int flags) {
        this.$title = str;
        this.$timestamp = j;
        this.$highlighted = z;
        this.$items = list;
        this.$subtitle = str2;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        String str;
        long j;
        boolean z;
        List list;
        String str_2;
        Function1 function14;
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        // Fields are copied to locals in the order PostHeader takes them, ahead of the Composer
        // argument.
        str = this.$title;
        j = this.$timestamp;
        z = this.$highlighted;
        list = this.$items;
        str_2 = this.$subtitle;
        function14 = this.$onItemClick;
        int $changed = g1.b_2.t(385);
        AppUtilsKt.PostHeader(str, j, z, list, str_2, function14, composer, $changed);
        return Unit.INSTANCE;
    }

    /** A short toast of the string [resId] in the app's language. */
    public static android.widget.Toast makeToast(android.content.Context context, int resId) {
        // context is used only by makeText; the string comes from
        // AppUtils.INSTANCE.getLocalizedContext(), and the Toast is returned without being shown,
        // so the caller must call show().
        return android.widget.Toast.makeText(context, app.links.AppUtils.INSTANCE.getLocalizedContext().getString(resId), android.widget.Toast.LENGTH_SHORT);
    }
}
