/*
 * Integer resource identifiers for drawable images, one static field per drawable, for code that
 * must refer to a drawable by id. The fields are not final, so they are not compile-time constants
 * and can be reassigned at run time.
 */
package app.res;

public abstract class DrawableIds {
    public static int ic_android_black = 2131165485;
    public static int ic_app_icon = 2131165486;
    public static int notification_action_background = 2131165678;
    public static int notification_bg = 2131165679;
    public static int notification_bg_low = 2131165680;
    public static int notification_bg_low_normal = 2131165681;
    public static int notification_bg_low_pressed = 2131165682;
    public static int notification_bg_normal = 2131165683;
    public static int notification_bg_normal_pressed = 2131165684;
    public static int notification_icon_background = 2131165685;
    public static int notification_template_icon_bg = 2131165687;
    public static int notification_template_icon_low_bg = 2131165688;
    public static int notification_tile_bg = 2131165689;
    public static int notify_panel_notification_icon_bg = 2131165690;
}
