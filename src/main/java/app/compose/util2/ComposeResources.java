/*
 * Holds three mutable static int resource identifiers: autofill and two tooltip entries.
 */
package app.compose.util2;

public abstract class ComposeResources {
    public static int autofill = 2131820679;
    public static int tooltip_description = 2131821810;
    public static int tooltip_label = 2131821811;
}
