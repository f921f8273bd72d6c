/*
 * Packs the arguments for saving a schedule block into a no-argument function. The constructor
 * captures a text field value, time values, display strings, the existing item, an enabled flag, a
 * context, the view model and a completion callback. Calling invoke passes them, in the same
 * order, to ScheduleSessionUtils.persistSchedule and returns Unit. Each call repeats the save with
 * the same captured values.
 */
package app.schedule;

import android.content.Context;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class ScheduleSaveAction implements Function0 {
    public final TextFieldValue store;
    /**
     * A String, passed as the second argument of persistSchedule whatever its name suggests.
     */
    public final String startHour;
    public final long endHour;
    public final long startTime;
    public final long durationMillis;
    public final String emoji;
    public final String title;
    public final String subtitle;
    public final ScheduleBlockingItemModel item;
    public final boolean enabled;
    public final Context context;
    public final SchedulePageViewModel viewModel;
    public final Function0 onComplete;

    public ScheduleSaveAction(TextFieldValue store, String str, long j, long j2, long j3, String str2, String str3, String str4, ScheduleBlockingItemModel scheduleBlockingItemModel, boolean z, Context context, SchedulePageViewModel schedulePageViewModel, Function0 function0) {
        this.store = store;
        this.startHour = str;
        this.endHour = j;
        this.startTime = j2;
        this.durationMillis = j3;
        this.emoji = str2;
        this.title = str3;
        this.subtitle = str4;
        this.item = scheduleBlockingItemModel;
        this.enabled = z;
        this.context = context;
        this.viewModel = schedulePageViewModel;
        this.onComplete = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Argument positions must line up with persistSchedule's parameters; several neighbors
        // share the types long or String, so a swap would still compile.
        ScheduleSessionUtils.INSTANCE.persistSchedule(this.store, this.startHour, this.endHour, this.startTime, this.durationMillis, this.emoji, this.title, this.subtitle, this.item, this.enabled, this.context, this.viewModel, this.onComplete);
        return Unit.INSTANCE;
    }
}
