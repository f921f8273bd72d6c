package app.community2;

import composable.ComposableLambda;

/**
 * Composable lambda instance used by the community page.
 */
public abstract class CommunityConfig {
    /**
     * Single shared instance, built once when the class loads, around AllPostsItem.INSTANCE.
     */
    public static final ComposableLambda config = new ComposableLambda(
            AllPostsItem.INSTANCE, false, 1182813227);

    /** The same content under the name the feed list reads it by (its header item). */
    public static final ComposableLambda header = config;
}
