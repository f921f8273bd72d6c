/*
 * Supplies default schedule blocks through a one-argument suspend lambda with two bodies. Variant
 * 0 returns a single work-time block. Any other variant reads the saved onboarding data from
 * shared preferences and returns morning, work and bedtime blocks. When the stored occupation is
 * student_academics, a 4 PM to 7 PM study block is added before bedtime. Calling invoke makes a
 * fresh copy through create and runs invokeSuspend with Unit.
 */
package app.schedule;

import app.links.AppUtils;
import app.resources.Strings;
import app.compose.runtime.StringResources;

import fh.t_2;
import fh.u_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData;

public final class ScheduleBlocksSupplier extends SuspendLambda implements Function1<Object, Object> {
    // Selects which of the two merged lambda bodies this instance runs.
    public final int variant;
    /**
     * Carried into each copy by create; neither body reads it.
     */
    public final SchedulePageViewModel $this_loadSessionsFromSchedule;

    public ScheduleBlocksSupplier(SchedulePageViewModel schedulePageViewModel, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.$this_loadSessionsFromSchedule = schedulePageViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ScheduleBlocksSupplier(this.$this_loadSessionsFromSchedule, continuation, 0);
            default:
                // Any non-zero variant is copied as 1, which still selects the same default branch
                // in invokeSuspend.
                return new ScheduleBlocksSupplier(this.$this_loadSessionsFromSchedule, continuation, 1);
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.variant) {
            case 0:
                return ((ScheduleBlocksSupplier) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScheduleBlocksSupplier) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume value; neither branch suspends, so each returns its
                // list directly.
                ResultKt.throwOnFailure(obj);
                // The work block spans hours 9 to 17, matching its "9 AM - 5 PM" text. The
                // identifier takes its default (TIME).
                return t_2.c(new ScheduleBlockingData("\ud83d\udc68\u200d\ud83d\udcbb", StringResources.getString(Strings.work_time, "resources.getString(stringResId)"), "Everyday, 9 AM - 5 PM", 9L, 17L));
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // If the stored JSON does not parse into a model, the result is null and the
                // occupation becomes null too.
                OnBoardingFlowDataModel onBoardingFlowDataModel = (OnBoardingFlowDataModel) AppUtils.fromJson(OnBoardingFlowDataModel.class, GalvebexSharedPrefs.INSTANCE.getONBOARD_FLOW_DATA());
                OnBoardingValueWithIdModel occupation = onBoardingFlowDataModel != null ? onBoardingFlowDataModel.getOccupation() : null;
                String englishValue = occupation != null ? occupation.getEnglishValue() : null;
                // A missing model, occupation or English value all collapse to the empty string,
                // which selects the three-block list.
                if (englishValue == null) {
                    englishValue = "";
                }
                // The study block's hours 16 to 19 match its "4 PM - 7 PM" text. A student gets
                // four blocks in the order morning, work, study, bedtime; anyone else gets three.
                return englishValue.equals("student_academics") ? u_2.h(new ScheduleBlockingData[]{AppUsageLoader2.Companion.morningSchedule(), AppUsageLoader2.Companion.workTimeSchedule(), new ScheduleBlockingData("📚", StringResources.getString(Strings.study_time, "resources.getString(stringResId)"), "Everyday, 4 PM - 7 PM", 16L, 19L), AppUsageLoader2.Companion.bedTimeSchedule()}) : u_2.h(new ScheduleBlockingData[]{AppUsageLoader2.Companion.morningSchedule(), AppUsageLoader2.Companion.workTimeSchedule(), AppUsageLoader2.Companion.bedTimeSchedule()});
        }
    }
}
