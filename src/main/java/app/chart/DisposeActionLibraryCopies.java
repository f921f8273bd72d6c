package app.chart;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.MutableState2;
import androidx.compose.runtime.State;

import callbacks.AppCallbacks;
import callbacks.ConfigCallbacks;

import ui.scroll.ObserverHost;

import java.util.List;

import kotlin.jvm.functions.Function1;

import navigation.NavBackStackEntry;

import widgets.StateHolderPair;

import holders.CoordinatorHost;
import holders.Entry;
import holders.EntryHolder;
import holders.FlingConfig;
import holders.FocusTimerCoordinator;
import holders.StateHolderHost;

/**
 * The kinds of {@link DisposeAction} that undo registrations inside libraries, which no app file
 * constructs: 3 the saveable registry's entry, 7 a press interaction still active (emits its
 * cancel), 8 a state holder's listener, 13 and 14 component callbacks of the composition locals,
 * 17 to 20 holder registries and entries, 21 and 22 the navigation host's entry observer and back
 * stack. Split off, they stay out of the build for good.
 */
public class DisposeActionLibraryCopies extends DisposeAction {

    public DisposeActionLibraryCopies(int kind, Object target, Object listener) {
        super(kind, target, listener);
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 3:
                ((ObserverHost) target)
                        .observers.remove(listener);
                break;

            case 7:
                // cancels a press that is still active
                MutableState activePress = (MutableState) target;
                // A null value means no press is active, so nothing is emitted and nothing is
                // reset.
                interaction.PressStart start = (interaction.PressStart) activePress.getValue();
                if (start == null) { break; }
                interaction.PressCancel cancel = new interaction.PressCancel(start);
                interaction.FlowCollector holder = (interaction.FlowCollector) listener;
                // The cancel is emitted before the state is cleared, and the state is cleared even
                // when there is no collector.
                if (holder != null) {
                    holder.tryEmit(cancel);
                }
                activePress.setValue(null);
                break;

            case 8:
                ((StateHolderPair) target).listeners
                        .remove((Function1) listener);
                break;

            // Kinds 13 and 14 unregister on the application context, not on target itself.
            case 13:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks(
                        (AppCallbacks) listener);
                break;

            case 14:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks(
                        (ConfigCallbacks) listener);
                break;

            case 17:
                CoordinatorHost pressData = (CoordinatorHost) target;
                FocusTimerCoordinator currentProgress = (FocusTimerCoordinator) listener;
                pressData.registry.unregister(currentProgress);
                break;

            case 18:
                ((StateHolderHost) target).children.remove(
                        (StateHolderHost) listener);
                break;

            case 19:
                StateHolderHost effectHost = (StateHolderHost) target;
                FlingConfig key = (FlingConfig) listener;
                // If the state holds no EntryHolder, there is nothing to remove.
                MutableState2 wayBoolean = (MutableState2) key.state;
                EntryHolder state = (EntryHolder) wayBoolean.getValue();
                if (state != null) {
                    Entry value = state.entry;
                    effectHost.entries.remove(value);
                }
                break;

            case 20:
                ((StateHolderHost) target).entries.remove(
                        (Entry) listener);
                break;

            case 21:
                navstate.EntryObserver yOne = (navstate.EntryObserver) listener;
                ((NavBackStackEntry) target).owner.lifecycle.removeObserver(yOne);
                break;

            case 22:
                // The list is read from the state at dispose time; each entry in it is removed
                // from the stack, and an empty list removes nothing.
                for (NavBackStackEntry backStackEntry :
                        (List<NavBackStackEntry>) ((State) target).getValue()) {
                    ((navstate.BackStackState) listener)
                            .stack()
                            .remove(backStackEntry);

                }
                break;

            default:
                super.dispose();
                break;
        }
    }
}
