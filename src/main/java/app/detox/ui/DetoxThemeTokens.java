/*
 * Holds three shared ComposableLambda instances wrapping BreakPromptLambda's deleteSessionPrompt,
 * deleteSessionConfirm and restartPrompt bodies. Each is built once at class initialization, with
 * its own fixed key and a false flag.
 */
package app.detox.ui;

import lambdas.ComposableLambda;

public abstract class DetoxThemeTokens {

    public static final ComposableLambda deleteSessionPromptContent =
            new ComposableLambda(
                    BreakPromptLambda.deleteSessionPrompt,
                    false,
                    208245631
            );

    public static final ComposableLambda deleteSessionConfirmContent =
            new ComposableLambda(
                    BreakPromptLambda.deleteSessionConfirm,
                    false,
                    1069485473
            );

    public static final ComposableLambda restartPromptContent =
            new ComposableLambda(
                    BreakPromptLambda.restartPrompt,
                    false,
                    -108383581
            );
}
