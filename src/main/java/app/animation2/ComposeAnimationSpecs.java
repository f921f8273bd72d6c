/*
 * Six static values built once at class load, each wrapping one getter result of
 * TagsListItemLambda.INSTANCE together with false and its own fixed integer constant. The field
 * names do not follow the getters they wrap; fadeIn, for instance, wraps getHeaderItem.
 */
package app.animation2;

public abstract class ComposeAnimationSpecs {

    public static final o1.c_2 fadeIn = new o1.c_2(TagsListItemLambda.INSTANCE.getHeaderItem(), false, 1671207118);

    public static final o1.c_2 fadeOut = new o1.c_2(TagsListItemLambda.INSTANCE.getTitleItem(), false, 1750346487);

    public static final o1.c_2 slideIn = new o1.c_2(TagsListItemLambda.INSTANCE.getUploadImageItem(), false, -1872787915);

    public static final o1.c_2 slideOut = new o1.c_2(TagsListItemLambda.INSTANCE.getUploadFromDeviceContent(), false, -533176017);

    public static final o1.c_2 scaleIn = new o1.c_2(TagsListItemLambda.INSTANCE.getAddTagsItem(), false, -1200955021);

    public static final o1.c_2 scaleOut = new o1.c_2(TagsListItemLambda.INSTANCE.getBottomSpacerItem(), false, 1954277968);
}
