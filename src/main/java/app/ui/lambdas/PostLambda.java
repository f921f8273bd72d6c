/*
 * Function2 that renders one of three row composables, chosen by $r8$classId, from values held in
 * generically typed fields. $s, $appName and $action hold a ColumnScope, Post and
 * CommunityViewModel for branch 0, two strings and a Function0 for branch 1, and an AppUsageInfo,
 * SnapshotStateList and LandingPageViewModel for branch 2. Each constructor fixes the class id
 * whose casts match what it stores, and $isVisible and $flags reach every branch's call.
 */
package app.ui.lambdas;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.community.post.AppUtilsKt;

import no.AppHelpers;

import app.ui.ActionRouter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.community.CommunityViewModel;
import org.syretec.galvebex.features.community.data.Post;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

public final class PostLambda implements Function2 {

    public final int $r8$classId;
    public final Object $s;
    public final Object $appName;
    public final boolean $isVisible;
    public final int $flags;
    public final Object $action;

    /**
     * Fixes branch 1: the first string goes to $s, the second to $appName and the callback to
     * $action.
     */
    public PostLambda(int flags, int unusedFlags, String str, String str_3, Function0 function0, boolean z) {
        this.$r8$classId = 1;
        this.$s = str;
        this.$appName = str_3;
        this.$isVisible = z;
        this.$flags = flags;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        switch ($r8$classId) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) $s;
                Post post = (Post) $appName;
                CommunityViewModel viewModel = (CommunityViewModel) $action;
                Composer composer = (Composer) obj;
                ((Number) obj_2).intValue();
                // Only branch 0 derives its g1.b_2.t argument from $flags, with the lowest bit
                // forced on: $flags 4 gives 5, and 5 stays 5.
                int $changed = g1.b_2.t(this.$flags | 1);
                AppUtilsKt.PostCard(scope, post, viewModel, $isVisible, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) $s;
                String appName = (String) $appName;
                Function0 action = (Function0) $action;
                Composer composer = (Composer) obj;
                ((Number) obj_2).intValue();
                int $changed_2 = g1.b_2.t(1);
                // Here $flags goes to ActionItem between the visibility flag and the callback.
                ActionRouter.ActionItem(s, appName, $isVisible, this.$flags, action, composer, $changed_2);
                return Unit.INSTANCE;
            }
            default: {
                AppUsageInfo usage = (AppUsageInfo) $s;
                SnapshotStateList list = (SnapshotStateList) $appName;
                LandingPageViewModel viewModel_2 = (LandingPageViewModel) $action;
                Composer composer = (Composer) obj;
                ((Number) obj_2).intValue();
                int $changed_3 = g1.b_2.t(49);
                // Here $flags follows the g1.b_2.t value as AppUsageRow's final argument.
                AppHelpers.AppUsageRow(usage, list, viewModel_2, $isVisible, composer, $changed_3, this.$flags);
                return Unit.INSTANCE;
            }
        }
    }

    public PostLambda(androidx.compose.foundation.layout.ColumnScope scope, Post post, CommunityViewModel viewModel, boolean isVisible, int flags) {
        this.$r8$classId = 0;
        this.$s = scope;
        this.$appName = post;
        this.$action = viewModel;
        this.$isVisible = isVisible;
        this.$flags = flags;
    }

    /**
     * Fixes branch 2, storing the usage in $s, the list in $appName and the view model in $action.
     */
    public PostLambda(AppUsageInfo usage, SnapshotStateList list, LandingPageViewModel viewModel, boolean isVisible, int unusedFlags, int flags) {
        this.$r8$classId = 2;
        this.$s = usage;
        this.$appName = list;
        this.$action = viewModel;
        this.$isVisible = isVisible;
        this.$flags = flags;
    }
}
