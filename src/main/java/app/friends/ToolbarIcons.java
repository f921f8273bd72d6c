package app.friends;

import composables.ComposableLambda;

public abstract class ToolbarIcons {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ItemLambda itemLambda = ItemLambda.item0;
        // Both lambdas are built once at class load and shared by every caller.
        firstLambda = new ComposableLambda(itemLambda, false, 1952442227);
        ItemLambda itemLambda2 = ItemLambda.item1;
        secondLambda = new ComposableLambda(itemLambda2, false, -1291021910);
    }
}
