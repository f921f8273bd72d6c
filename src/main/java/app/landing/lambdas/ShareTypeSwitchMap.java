/*
 * Maps AppOpenPopupIdentifier ordinals to case numbers 1 to 6, in this order: SHARE_FOCUS_SESSION,
 * INSTA_STORY_SHARE_REWARD, SHARE_SCREEN_TIME, INVITE, RATING_CUSTOM and COLLECT_COIN. Other popup
 * identifiers keep 0. A listed constant absent at runtime throws NoSuchFieldError, which is
 * caught, so only its slot stays 0.
 */
package app.landing.lambdas;

public abstract class ShareTypeSwitchMap {
    public static final int[] $SwitchMap$app$community$post$ShareType;

    static {
        int[] iArr = new int[popup.AppOpenPopupIdentifier.values().length];
        try {
            iArr[popup.AppOpenPopupIdentifier.SHARE_FOCUS_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[popup.AppOpenPopupIdentifier.INSTA_STORY_SHARE_REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[popup.AppOpenPopupIdentifier.SHARE_SCREEN_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[popup.AppOpenPopupIdentifier.INVITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[popup.AppOpenPopupIdentifier.RATING_CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[popup.AppOpenPopupIdentifier.COLLECT_COIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$community$post$ShareType = iArr;
    }
}
