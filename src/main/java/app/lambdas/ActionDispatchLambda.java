/*
 * Adapts one text-taking composable call to the two-argument Function2 shape used for composable
 * content. The kind fixed at construction picks one of eighteen target functions. invoke casts p1
 * to the Composer and forwards the stored text to the chosen target. p2 is never read: the changed
 * flags passed on are built afresh by ComposableFunctions.changedFlags from a constant seed in
 * each branch. Every branch returns Unit.INSTANCE, so the result carries no data and only the side
 * effect of the call matters.
 */
package app.lambdas;

import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.registrar.AppUiHelpers;
import app.ui.LandingPageUiKt;
import app.ui.components2.ComposeScreens;
import app.ui.components2.UiHelpers;
import app.ui.screens.UiBase;

import helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 16 each select a specific call, and every other value,
     * negative ones included, falls through to ComposeScreens.CaptionText.
     */
    public final int kind;
    /**
     * Handed unchanged as the first argument to whichever composable the kind selects; it is fixed
     * at construction, so one instance always renders the same string.
     */
    public final String text;

    /**
     * The changed argument is accepted but not stored; invoke derives its own flags on every call.
     */
    public ActionDispatchLambda(String text, int changed, int kind) {
        this.text = text;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        // Each branch follows the same three steps: cast p1 to Composer, compute the flags, then
        // call the target with text first and the Composer and flags after.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                AppUiHelpers.CodeBlock(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                AppUiHelpers.CenteredImage(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                AppUiHelpers.AddScheduleButton(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                AppHelpers.TitleRow(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                AppHelpers.StreakCounter(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                AppUtilsKt.PostDetailPage(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                UiBase.captionText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.DescriptionText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) p1;
                // Kind 8 seeds changedFlags with 7 instead of the 1 used by most branches.
                int $changed = ComposableFunctions.changedFlags(7);
                LandingPageUiKt.renderCaption(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.LabeledCardAlt(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) p1;
                // Kind 10 seeds changedFlags with 391, the largest seed in this switch.
                int $changed = ComposableFunctions.changedFlags(391);
                LandingPageUiKt.renderStyledText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.LabeledCard(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.WhiteText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.SuccessLabel(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                LandingPageUiKt.HeaderText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                UiBase.infoTextRow(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                UiHelpers.InfoText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 16.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                ComposeScreens.CaptionText(text, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
