/*
 * Callback that starts a share intent for the text in an Async value, using the captured activity.
 * All four kind branches run the same steps: read the value, fall back to an empty string when it
 * is null, build the intent with AppUtils.createShareIntent and start it. kind is stored and
 * switched on, but it does not change what happens.
 */
package app.friends;

import android.app.Activity;

import app.links.AppUtils;
import app.scope.AppScope;
import com.airbnb.mvrx.Async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareLauncher implements Function0 {
    public final int kind;
    public final Async valueState;
    public final Activity activity;

    public ShareLauncher(Async asyncState, Activity activity, int kind) {
        this.kind = kind;
        this.valueState = asyncState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // shareText starts empty and is replaced only by a non-null value, so the intent is built
        // even while the Async holds no value.
        String shareText = "";
        Activity activity = this.activity;
        Async valueState = this.valueState;
        switch (kind) {
            case 0: {
                AppScope appScope = AppUtils.syncStatus;
                // The value is cast to String, so a value of any other type throws
                // ClassCastException before the intent is built.
                String link = (String) valueState.invoke();
                if (link != null) {
                    shareText = link;
                }
                // The captured activity starts the intent each time invoke runs, and this launcher
                // keeps that activity referenced for as long as it is held.
                activity.startActivity(AppUtils.createShareIntent(shareText));
                break;
            }
            case 1: {
                AppScope appScope = AppUtils.syncStatus;
                String link = (String) valueState.invoke();
                if (link != null) {
                    shareText = link;
                }
                activity.startActivity(AppUtils.createShareIntent(shareText));
                break;
            }
            case 2: {
                AppScope appScope = AppUtils.syncStatus;
                String link = (String) valueState.invoke();
                if (link != null) {
                    shareText = link;
                }
                activity.startActivity(AppUtils.createShareIntent(shareText));
                break;
            }
            default: {
                AppScope appScope = AppUtils.syncStatus;
                String link = (String) valueState.invoke();
                if (link != null) {
                    shareText = link;
                }
                activity.startActivity(AppUtils.createShareIntent(shareText));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
