/*
 * A no-argument callback bound to an Activity. Kind 0 logs a share event and opens a system
 * chooser to send a plain-text group-join message; every other kind just finishes the activity.
 * The message is a localized template whose placeholders are replaced by the group link and group
 * code read from shared preferences. When no link has been saved, a fixed AppLink value is used
 * instead.
 */
package app.lambdas;

import android.app.Activity;
import android.content.Intent;

import app.ui.toast.ToastHelper;
import app.links.AppLink;
import app.links.AppUtils;
import app.resources.StringResources;

import analytics.Analytics;

import app.scope.AppScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;

public final class ShareOrFinishLambda implements Function0 {
    public final int kind;
    public final Activity activity;

    public ShareOrFinishLambda(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Analytics.logEvent("focusSessionPage", "FocusShareWithFriend", "share");
                AppScope syncStatus = AppUtils.syncStatus;
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", AppUtils.getLocalizedContext().getString(StringResources.share_text_title));
                String shareText = ToastHelper.getString(StringResources.join_group_desc, "resources.getString(stringResId)");
                GalvebexSharedPrefs shared = GalvebexSharedPrefs.INSTANCE;
                String linkToShare = shared.getGROUP_LINK_TO_SHARE();
                String link = linkToShare;
                // An empty saved link is replaced by the fixed AppLink value, so the link
                // placeholder is still filled when no link was saved.
                if (linkToShare.length() == 0) {
                    link = AppLink.GALVEBEX_BRANCH_IO.getValue();
                }

                // The "123" and "987" placeholders of the template take the group link and the group code.
                shareIntent.putExtra("android.intent.extra.TEXT", StringsKt.replace(StringsKt.replace(shareText, "123", link, false), "987", shared.getGROUP_CODE_TO_SHARE(), false));
                // createChooser makes the system show an app picker for the send intent instead of
                // going straight to a default handler.
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 closes the activity without logging.
            default: {
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
