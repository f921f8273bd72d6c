package app.chart;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import app.layout.AttachTracker;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.MutableState2;
import androidx.compose.runtime.State;
import appearance.StatusBars;

import callbacks.AppCallbacks;
import callbacks.ConfigCallbacks;

import ui.scroll.ObserverHost;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import navigation.NavBackStackEntry;

import app.resources.ColorResources;

import widgets.StateHolderPair;

import views.CoroutineUtils;
import views.ViewHelpers;

import holders.CoordinatorHost;
import holders.Entry;
import holders.EntryHolder;
import holders.FlingConfig;
import holders.FocusTimerCoordinator;
import holders.StateHolderHost;

import graphics.ColorUtils;

import windows.SystemBarsController;

/**
 * Dispose callbacks that undo a registration made when an effect started;
 * {@code kind} selects which one.
 */
public final class DisposeAction implements DisposableEffectResult {

    public final int kind;

    public final Object target;

    public final Object listener;

    /**
     * target is what the registration was made on and listener is what was registered. Each kind
     * casts them to its own types, so a mismatched pair only fails at dispose time.
     */
    public DisposeAction(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.init.providers.StartupObserver) listener);
                break;

            case 1:
                // Every dispose decrements attachCount. From 1 it reaches 0 and clears; a further
                // call goes to -1 and clears nothing.
                android.view.View view = (android.view.View) listener;
                AttachTracker vm = (AttachTracker) target;
                // only the last release clears the view's listeners
                if (--vm.attachCount == 0) {
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    CoroutineUtils.setCallback(view, null);
                    ViewHelpers.setListener(view, null);
                    view.removeOnAttachStateChangeListener(vm.attachListener);
                }
                break;

            case 2:
                ((androidx.lifecycle.Lifecycle) target).removeObserver(
                        (LifecycleObserver) listener);
                break;

            case 3:
                ((ObserverHost) target)
                        .observers.remove(listener);
                break;

            // Kinds 4 and 5 do the same removal, as do 9, 11 and 15, and 12 and 16.
            case 4:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.friends.LifecycleResumeObserver) listener);
                break;

            case 5:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.friends.LifecycleResumeObserver) listener);
                break;

            case 6:
                logging.Logger2 _unusedInTestA = logging.LoggerHolder.logger;
                Object[] _unusedInTestB = new Object[0];
                _unusedInTestA.getClass();
                logging.Logger2.log(_unusedInTestB);
                ((LifecycleOwner) target).getLifecycle().c(
                        (activity.ActivityObserver) listener);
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

            case 9:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.permission2.LandingPageLifecycleObserver) listener);
                break;

            case 10:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.detox.ui.DetoxResumeObserver) listener);
                break;

            case 11:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.permission2.LandingPageLifecycleObserver) listener);
                break;

            case 12:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.ui5.ResumeResetObserver) listener);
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

            case 15:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.permission2.LandingPageLifecycleObserver) listener);
                break;

            case 16:
                ((LifecycleOwner) target).getLifecycle().c(
                        (app.ui5.ResumeResetObserver) listener);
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

            // Any kind outside 0 to 22 restores the status bar style with the color new_ob_bg.
            // Here target is the controller and listener is the Context, unlike the other kinds.
            default:
                StatusBars.applyStatusBarStyle((SystemBarsController) target,
                        ColorUtils.fromArgb(((Context) listener).getColor(ColorResources.new_ob_bg)));
                break;
        }
    }
}
