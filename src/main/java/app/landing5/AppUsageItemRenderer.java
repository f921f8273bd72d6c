/*
 * Draws one row of a lazy app-usage list in Compose. The item index picks an AppUsageInfo from
 * appList, then a thin divider and the usage row are drawn. The row receives the shared
 * selected-package list, the view model and the enabled flag. When the composer reports the inputs
 * unchanged, the row is skipped to its group end.
 */
package app.landing5;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import no.AppHelpers;
import widgets.Widgets;

import java.util.List;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

/**
 * Renders one app usage row of a lazy list.
 */
public final class AppUsageItemRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Shared with every row, so a selection change made in one row shows in the others.
     */
    public final SnapshotStateList packageList;
    public final LandingPageViewModel landingViewModel;
    public final List appList;
    public final boolean isEnabled;

    @Override
    public final Object invoke(Object object, Object obj2, Object obj3, Object obj4) {
        g0.c_2 itemScope = (g0.c_2)object;
        int index = ((Number)obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
        int changed = ((Number)obj4).intValue();
        int dirty;
        // Adds 4 when the item scope changed and 2 when it did not; if the caller already set bits
        // in mask 6, those are kept as given.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.Composer)composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Likewise adds 0x20 for a changed index and 0x10 for an unchanged one.
        if ((changed & 0x30) == 0) {
            dirty |= ((androidx.compose.runtime.Composer)composer).changed(index) ? 0x20 : 0x10;
        }
        // For example, changed = 0x80 with neither input changed gives dirty = 0x92, and dirty &
        // 0x93 = 146, so shouldRun is false and the composer may skip the row.
        boolean shouldRun = (dirty & 0x93) != 146;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
            // index must be within appList, or get throws IndexOutOfBoundsException.
            AppUsageInfo info = (AppUsageInfo)this.appList.get(index);
            // Every start call must be matched by the endReplaceGroup below, or the composition's
            // groups go out of step.
            composerImpl.startReplaceGroup(699544064);
            Widgets.ThinDividerColor4D(composerImpl, 0);
            AppHelpers.AppUsageRow(info, this.packageList, this.landingViewModel, this.isEnabled, composerImpl, 0x30, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public AppUsageItemRenderer(List list, SnapshotStateList snapshotStateList, LandingPageViewModel landingPageViewModel, boolean enabled) {
        this.appList = list;
        this.packageList = snapshotStateList;
        this.landingViewModel = landingPageViewModel;
        this.isEnabled = enabled;
    }
}
