/*
 * Holds six ComposableLambda wrappers, each built once at class load around one shared
 * ListItemContent instance, with false and its own fixed integer key; it reads different
 * ListItemContent fields from those MotionSpecs reads.
 */
package app.ui3;

import composition.ComposableLambda;

public abstract class ToggleSpecs {
    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;
    public static final ComposableLambda tertiarySpec;
    public static final ComposableLambda quaternarySpec;
    public static final ComposableLambda quinarySpec;
    public static final ComposableLambda senarySpec;

    static {
        // Fields are wrapped in declaration order, from spacerSmall in primarySpec through
        // spacerLargeCopy in senarySpec, with the leaderboard entries in between.
        ListItemContent listItemContent = ListItemContent.spacerSmall;
        ListItemContent listItemContent2 = ListItemContent.placeholderCopy;
        ListItemContent listItemContent3 = ListItemContent.noLeaderboardMessage;
        ListItemContent listItemContent4 = ListItemContent.leaderboardDetails;
        ListItemContent listItemContent5 = ListItemContent.noMoreLeaderboardFooter;
        ListItemContent listItemContent6 = ListItemContent.spacerLargeCopy;
        primarySpec = new ComposableLambda(listItemContent, false, 887995443);
        secondarySpec = new ComposableLambda(listItemContent2, false, 1199009564);
        tertiarySpec = new ComposableLambda(listItemContent3, false, 1022831736);
        quaternarySpec = new ComposableLambda(listItemContent4, false, 1005873236);
        quinarySpec = new ComposableLambda(listItemContent5, false, -1068826229);
        senarySpec = new ComposableLambda(listItemContent6, false, 1709772047);
    }
}
