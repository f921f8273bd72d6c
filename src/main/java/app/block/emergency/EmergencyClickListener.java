/*
 * Click handler for an emergency-access tap. It logs an analytics event numbered from the current
 * count, shows the overlay's progress bar and hides the emergency-access container. It then
 * launches AppBlockingRoutine with the list, both item models and the source string. The four
 * fields are fixed at construction and are only read in onClick.
 */
package app.block.emergency;

import android.view.View;

import analytics.Analytics;
import app.block.emergency.AppBlockingRoutine;

import di.f0_2;
import di.r0_2;

import ki.f_2;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataList;

public final class EmergencyClickListener implements View.OnClickListener {
    public final EmergencyAccessDataList dataList;
    public final AppDetoxItemModel appDetoxItem;
    public final ScheduleBlockingItemModel scheduleItem;
    public final String source;

    public EmergencyClickListener(EmergencyAccessDataList dataList, AppDetoxItemModel appDetoxItem, ScheduleBlockingItemModel scheduleItem, String source) {
        this.dataList = dataList;
        this.appDetoxItem = appDetoxItem;
        this.scheduleItem = scheduleItem;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        EmergencyAccessDataList dataList = this.dataList;
        // The logged number is one past getCount(): a count of 2 logs "emergency_used_3". This
        // call does not change the count itself.
        Analytics.logEvent("blockWindow", "AppBlockPage", new StringBuilder("emergency_used_").append(dataList.getCount() + 1).toString());
        // BlockWindowOverlay holds these views in static fields, and either may be null, so each
        // is checked before use. Without the checks, a tap while no overlay view exists would
        // throw.
        View progressBar = BlockWindowOverlay.eaProgressBar;
        if (progressBar != null) { // Safe call
            progressBar.setVisibility(View.VISIBLE);
        }
        View emergencyAccessContainer = BlockWindowOverlay.emergencyAccessContainer;
        if (emergencyAccessContainer != null) { // Safe call
            emergencyAccessContainer.setVisibility(View.GONE);
        }
        f_2 dispatcher = r0_2.a;
        // The routine receives the same four values. The view changes above are made before it is
        // launched.
        f0_2.u(f0_2.b(ki.e_2.c), null, null, new AppBlockingRoutine(dataList, appDetoxItem, scheduleItem, source, null, 3), 3); // Launch the coroutine
    }
}
