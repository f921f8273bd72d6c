/*
 * Lists the confirmation prompts the dialogs can ask for, such as deleting or editing detoxes and
 * sessions, turning off protections and changing buddies, plus NONE.
 */
package app.dialogs;

import app.ui.LandingPageUiKt;

public enum ConfirmationType {
    DELETE_APP_DETOX,
    EDIT_APP_DETOX,
    DELETE_SCHEDULE_SESSION,
    EDIT_SCHEDULE_SESSION,
    STOP_SESSION,
    TURN_OFF_STRICT_MODE,
    TURN_OFF_LOGOUT_DELETE_ACCOUNT,
    TURN_OFF_PREVENT_UNINSTALL,
    TURN_OFF_BLOCK_NEW_INSTALL_APP,
    REMOVE_BUDDY,
    SWITCH_BUDDY,
    EDIT_FOCUS_SESSION,
    FORGOT_PIN,
    NONE;

    /**
     * Built once at class load from values(), so every getEntries call returns this same instance.
     */
    private static final kotlin.enums.EnumEntries<ConfirmationType> entries = LandingPageUiKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<ConfirmationType> getEntries() {
        return entries;
    }
}
