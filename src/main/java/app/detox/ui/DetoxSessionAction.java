/*
 * Holds the twelve inputs of one detox session item fixed at construction. The
 * AppHelpers.appDetoxItem helper does all the rendering, so this class only carries values.
 */
package app.detox.ui;

import androidx.compose.runtime.MutableLongState;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.analytics.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;

/**
 * Compose content lambda. Each call re-renders the detox session by passing every captured field,
 * plus the runtime's composer, to AppHelpers.appDetoxItem.
 */
public final class DetoxSessionAction implements Function2 {

    public final AppDetoxItemModel model;
    public final String packageName;
    public final String appName;
    public final String appId;
    public final boolean isEnabled;
    public final int durationMinutes;
    public final String label;
    /**
     * Kept by reference, so changes made to this list object are what the item sees on the next
     * invocation.
     */
    public final List selectedApps;
    public final String sessionKey;
    /**
     * These two state holders are the captured values whose writes can make Compose recompose and
     * call invoke again with the same references.
     */
    public final MutableLongState colorState;
    public final MutableState iconState;
    public final Function0 onDismiss;

    public DetoxSessionAction(
            AppDetoxItemModel model,
            String packageName,
            String appName,
            String appId,
            boolean isEnabled,
            int durationMinutes,
            String label,
            List selectedApps,
            String sessionKey,
            MutableLongState colorState,
            MutableState iconState,
            Function0 onDismiss,
            int flags
    ) {
        this.model = model;
        this.packageName = packageName;
        this.appName = appName;
        this.appId = appId;
        this.isEnabled = isEnabled;
        this.durationMinutes = durationMinutes;
        this.label = label;
        this.selectedApps = selectedApps;
        this.sessionKey = sessionKey;
        this.colorState = colorState;
        this.iconState = iconState;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Expects the Composer first and a boxed Integer second; other types throw
        // ClassCastException.
        Composer composer = (Composer) o;
        int changed = ((Integer) o1).intValue();

        // The flags come from ComposableFunctions.changedFlags applied to a fixed constant, so
        // they are identical on every call.
        int bits = ComposableFunctions.changedFlags(805306369);
        AppHelpers.appDetoxItem(
                model,
                packageName,
                appName,
                appId,
                isEnabled,
                durationMinutes,
                label,
                selectedApps,
                sessionKey,
                colorState,
                iconState,
                onDismiss,
                composer,
                bits
        );

        return Unit.INSTANCE;
    }
}
