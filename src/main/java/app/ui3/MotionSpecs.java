/*
 * Holds five ComposableLambda wrappers, each built once at class load around one shared
 * ListItemContent instance, with false and its own fixed integer key.
 */
package app.ui3;

import composition.ComposableLambda;

public abstract class MotionSpecs {
    public static final ComposableLambda shortSpec;
    public static final ComposableLambda mediumSpec;
    public static final ComposableLambda longSpec;
    public static final ComposableLambda extraLongSpec;
    public static final ComposableLambda slowSpec;

    static {
        // The five instances are read into locals first, then wrapped in the same order, from
        // placeholder in shortSpec through spacerLarge in slowSpec.
        ListItemContent listItemContent = ListItemContent.placeholder;
        ListItemContent listItemContent2 = ListItemContent.noSessionMessage;
        ListItemContent listItemContent3 = ListItemContent.sessionDetails;
        ListItemContent listItemContent4 = ListItemContent.noMoreDataFooter;
        ListItemContent listItemContent5 = ListItemContent.spacerLarge;
        shortSpec = new ComposableLambda(listItemContent, false, 1894464845);
        mediumSpec = new ComposableLambda(listItemContent2, false, 1114330314);
        longSpec = new ComposableLambda(listItemContent3, false, -1855968090);
        extraLongSpec = new ComposableLambda(listItemContent4, false, 1774382301);
        slowSpec = new ComposableLambda(listItemContent5, false, -1990804383);
    }
}
