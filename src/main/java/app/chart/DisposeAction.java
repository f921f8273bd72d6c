/*
 * Runs the undo step for a registration that was made when a Compose effect started, and Compose
 * calls `dispose` once that effect leaves composition. `kind` picks the undo step. `target` is
 * what the registration was made on and `listener` is what was registered, and both are cast to
 * the type that kind expects. Kinds 0, 2, 4 to 6, 9 to 12, 15 and 16 remove a lifecycle observer.
 * Kind 1 decrements a shared count and detaches view listeners only when it reaches zero. Any kind
 * without a case restyles the status bar.
 */
package app.chart;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;


import androidx.compose.runtime.DisposableEffectResult;
import app.compose.util.ComposeUtils;



import java.util.WeakHashMap;



import app.resources.ColorResources;




import graphics.ColorUtils;

import com.google.accompanist.systemuicontroller.SystemUiController;

/**
 * Dispose callbacks that undo a registration made when an effect started;
 * {@code kind} selects which one.
 */
public class DisposeAction implements DisposableEffectResult {

    /**
     * Chooses the case in `dispose`. Values 0 to 22 have their own cases, and every other value,
     * negatives included, runs the status-bar default.
     */
    public final int kind;

    /**
     * For most kinds this is the `LifecycleOwner` or `Lifecycle` that was observed. For kind 1 it
     * holds the release count, and for the default it is the `SystemUiController`.
     */
    public final Object target;

    /**
     * For most kinds this is the observer to remove. For kind 1 it is the `View`, and for the
     * default it is a `Context` used only to read a color.
     */
    public final Object listener;

    public DisposeAction(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // A mismatch between `kind` and the runtime types of `target` or `listener` shows up here
        // as a `ClassCastException`, not when the object is built.
        switch (kind) {
            case 0:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (observers.ViewModelObserver) listener);
                break;

            case 1:
                // Here `listener` and `target` swap roles compared with the observer kinds: the
                // view comes from `listener` and the counted object from `target`.
                android.view.View view = (android.view.View) listener;
                e0.z0 vm = (e0.z0) target;
                // only the last release clears the view's listeners
                vm.setS(vm.getS() - 1);
                // With a count of 2, the first dispose leaves 1 and does nothing more, and only
                // the second dispose runs the three detach calls. The listener removed is
                // whichever one `getT` returns.
                if (vm.getS() == 0) {
                    r4.i0_2.k(view, null);
                    r4.q0_2.o(view, null);
                    view.removeOnAttachStateChangeListener(vm.getT());
                }
                break;

            case 2:
                ((androidx.lifecycle.Lifecycle) target).removeObserver(
                        (LifecycleObserver) listener);
                break;

            case 4:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.friends.LifecycleResumeObserver) listener);
                // Kinds 4 and 5 do the same thing.
                break;

            case 5:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.friends.LifecycleResumeObserver) listener);
                break;

            case 6:
                logging.Logger _unusedInTestA = logging.LoggerHolder.instance;
                Object[] _unusedInTestB = new Object[0];
                _unusedInTestA.getClass();
                app.logging.Logger2.log(_unusedInTestB);
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.lifecycle.ScreenLifecycleObserver) listener);
                break;

            case 9:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.permission2.LandingPageLifecycleObserver) listener);
                // Kinds 9, 11 and 15 all remove the same observer type.
                break;

            case 10:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.detox.ui.DetoxResumeObserver) listener);
                break;

            case 11:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.permission2.LandingPageLifecycleObserver) listener);
                break;

            case 12:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.ui5.ResumeResetObserver) listener);
                // Kinds 12 and 16 do the same thing.
                break;

            // Kinds 3, 7, 8, 13, 14 and 17 to 22 undo library-internal registrations.
            case 3: case 7: case 8: case 13: case 14: case 17: case 18: case 19: case 20: case 21: case 22:
                // None of these kinds removes anything. Disposing one of them always ends in this
                // exception, with the kind number in its message.
                throw new IllegalStateException("DisposeAction kind " + kind + ": its body stands in DisposeActionLibraryCopies");

            case 15:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.permission2.LandingPageLifecycleObserver) listener);
                break;

            case 16:
                ((LifecycleOwner) target).getLifecycle().removeObserver(
                        (app.ui5.ResumeResetObserver) listener);
                break;

            default:
                // The color `new_ob_bg` is read through `listener` as a `Context`, converted with
                // `ColorUtils.fromArgb` and applied through `target` as the `SystemUiController`.
                ComposeUtils.applyStatusBarStyle((SystemUiController) target,
                        ColorUtils.fromArgb(((Context) listener).getColor(ColorResources.new_ob_bg)));
                break;
        }
    }
}
