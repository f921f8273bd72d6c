package app.animation2;

import analytics.Analytics;

import android.content.Intent;

import app.browser.detect.BrowserDetector;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenActionLambda implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public OpenActionLambda(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ManagedActivityResultLauncher launcher = this.launcher;
        // Kind 0 passes a String and every other kind passes an Intent, so the launcher given for
        // each kind must have a contract whose input type matches that branch.
        switch (kind) {
            case 0:

                Analytics.logEvent("community", "CreateImagePost", "open_image_chooser");

                launcher.launch("image/*");
                return Unit.INSTANCE;
            default:

                Analytics.logEvent("accessibilityPermission", "accessibilityPermission", "allow");

                BrowserDetector instance = BrowserDetector.INSTANCE;
                launcher.launch(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return Unit.INSTANCE;

        }

    }

}
