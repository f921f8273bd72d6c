/*
 * Composable body that draws NewOnboardingBackground around an AppHeaderContent lambda. That
 * lambda is built from the captured context, enabled flag, config, three ints and localized
 * description. When the composer allows skipping, it returns early and draws nothing.
 */
package app.lifecycle;

import android.content.Context;

import no.AppHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nn.g_2;

import o1.d_2;

public final class ComposableContentLambda implements Function2 {
    public final Context context;
    public final boolean enabled;
    public final g_2 config;
    public final int first;
    public final int second;
    public final int third;
    public final String localizedDescription;

    public ComposableContentLambda(Context context, boolean enabled, g_2 config, int first, int second, int third, String localizedDescription) {
        this.context = context;
        this.enabled = enabled;
        this.config = config;
        this.first = first;
        this.second = second;
        this.third = third;
        this.localizedDescription = localizedDescription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both conditions: the low two bits of the flags equal 2 (e.g. 2 & 3 = 2)
        // and the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // On each call that is not skipped, the header lambda is wrapped through d_2.d with a
        // fixed key and this composer. 0L, 48 and 1 are passed unchanged to the background call.
        AppHelpers.NewOnboardingBackground(0L, d_2.d(669281177, new AppHeaderContent(this.context, this.enabled, this.config, this.first, this.second, this.third, this.localizedDescription), composer), composer, 48, 1);
        return Unit.INSTANCE;
    }
}
