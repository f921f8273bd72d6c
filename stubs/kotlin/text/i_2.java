// App merged state reducer under a made-up name in kotlin.text (the first commit lacks it; written in
// Java: Kotlin may declare nothing in kotlin.*). Only the kind that a file on the landing path calls:
// 6, the detox page shown (AppDetoxState.innerAppDetoxPages), from MultiTaskCoroutine.
package kotlin.text;

import app.detox2.AppDetoxState;
import detoxpages.AppDetoxMode;
import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1<Object, Object> {
    private final Object captured;
    private final int kind;

    public i_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 6: {
                AppDetoxState s = (AppDetoxState) state;
                return s.copy(s.getTemp(), s.getGetAppList(), s.getGetAppListForSearch(), s.getAlreadySelectedAppList(),
                        s.getSelectedApps(), s.getTopThreeMostUsedApp(), s.getAppDetoxList(), s.getActiveAppDetoxItems(),
                        s.getSendDeactivateAppDetoxRequest(), s.getUserConfig(), s.getTaskDetails(), s.getSendAppDetoxReminderRequest(),
                        s.getSelectedAppDetoxForEdit(), s.isBottomSheetOpen(), (AppDetoxMode) captured, s.isLoading());
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
