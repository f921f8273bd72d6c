/*
 * Holds four ComposableLambda wrappers, each built from a stateless lambda, a false flag and a
 * fixed integer key; defaultChip wraps the AddCommentTextField prompt.
 */
package app.ui.components;

import app.compose.lambda.ComposableLambda;

public abstract class CommentChipStyles {
    public static final ComposableLambda defaultChip = new ComposableLambda(AddCommentTextField.INSTANCE, false, 614044616);
    public static final ComposableLambda primaryChip = new ComposableLambda(CommentItemsLambda.emptyStateItem, false, 1864782625);
    public static final ComposableLambda secondaryChip = new ComposableLambda(CommentItemsLambda.loadingItem, false, -1221283239);
    public static final ComposableLambda disabledChip = new ComposableLambda(CommentItemsLambda.footerItem, false, -773167654);
}
