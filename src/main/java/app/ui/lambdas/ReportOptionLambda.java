/*
 * Function0 that toggles a MenuState's visibleState: $r8$classId 0 logs an analytics event and
 * then shows the menu, while every other id only hides it.
 */
package app.ui.lambdas;

import analytics.Analytics;

import app.menu.MenuState;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportOptionLambda implements Function0 {

    public final int $r8$classId;
    public final MenuState $force;

    @Override
    public final Object invoke() {
        MenuState menuState = this.$force;
        switch ($r8$classId) {
            case 0:
                // The event is logged before the menu is shown, once per invocation.
                Analytics.logEvent("community", "CommunityCommonComp", "report_option_button");
                ((MutableState) menuState.visibleState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Case 1 and the default branch behave the same, so any id but 0 hides the menu.
            case 1:
                ((MutableState) menuState.visibleState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MutableState) menuState.visibleState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public ReportOptionLambda(MenuState menuState, int classId) {
        this.$r8$classId = classId;
        this.$force = menuState;
    }
}
