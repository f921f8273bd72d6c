/*
 * Holds one ComposableLambda wrapping BreakPromptLambda.breakPrompt, created once at class
 * initialization.
 */
package app.detox.ui;

import lambdas.ComposableLambda;

public abstract class DetoxThemeColors {

    public static final ComposableLambda content =
            new ComposableLambda(
                    BreakPromptLambda.breakPrompt,
                    false,
                    69002297
            );
}
