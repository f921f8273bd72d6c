/*
 * Holds shared ComposableLambda instances built once at class load. Each wraps a content lambda
 * from LockStyleContent or StrictModeDialogContent together with a fixed integer and false.
 * Despite the style names, four of the five fields wrap strict-mode dialog contents.
 */
package app.actions;

import app.compose.lambda.ComposableLambda;

public abstract class ButtonStyleDefaults {
    public static final ComposableLambda primaryStyle = new ComposableLambda(LockStyleContent.primaryContent, false, -359624277);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(StrictModeDialogContent.importantNoteDialog, false, -10252496);
    public static final ComposableLambda tertiaryStyle = new ComposableLambda(StrictModeDialogContent.uninstallDialog, false, -418276111);
    public static final ComposableLambda outlineStyle = new ComposableLambda(StrictModeDialogContent.strictModeOnDialog, false, -1644487816);
    public static final ComposableLambda ghostStyle = new ComposableLambda(StrictModeDialogContent.confirmChangeDialog, false, 644988601);
}
