/*
 * Adapts three composable calls that take a count and two strings to the Function2 shape. The
 * constructor used decides which call runs, and the three constructors differ only in parameter
 * order. String, String, int selects drawTitleAndDesc; String, int, String selects
 * AppUtils.InfoCard; and int, String, String selects FeatureItem.
 */
package app.lambdas;

import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.premium.ui.PremiumComposablesKt;
import app.links.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringActionLambda implements Function2 {
    /**
     * Fixed by the constructor to 0, 1 or 2; the value 2 reaches the default branch.
     */
    public final int kind;
    public final String text;

    public final int count;

    public final String label;

    /**
     * The changed argument is not stored; invoke builds its own flags.
     */
    public StringActionLambda(int count, String text, String label, int changed) {
        kind = 2;
        this.count = count;
        this.text = text;
        this.label = label;
    }

    public StringActionLambda(String text, int count, String label, int changed) {
        kind = 1;
        this.text = text;
        this.count = count;
        this.label = label;
    }

    public StringActionLambda(String text, String label, int count, int changed) {
        kind = 0;
        this.text = text;
        this.label = label;
        this.count = count;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // Each branch passes count and the flags before the Composer and the two strings
                // after it, seeding changedFlags with 7, 49 and 1 respectively.
                int $changed = ComposableFunctions.changedFlags(7);
                AppUtilsKt.drawTitleAndDesc(count, $changed, $composer, text, label);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(49);
                AppUtils.InfoCard(count, $changed, $composer, text, label);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                PremiumComposablesKt.FeatureItem(count, $changed, $composer, text, label);
                return Unit.INSTANCE;
            }
        }
    }
}
