/*
 * Builds defaultStyle once, at class load, as a w2_2 of three g_2.a values fed
 * ScreenScale.scaleInt of 4, 4 and 0, in that order.
 */
package app.theme;

import k0.g_2;

import app.screen.dimen.ScreenScale;

import x0.w2_2;

public abstract class Theme {

    public static final w2_2 defaultStyle =
            new w2_2(

                    g_2.a(
                            ScreenScale.scaleInt(4)
                    ),

                    g_2.a(
                            ScreenScale.scaleInt(4)
                    ),

                    g_2.a(
                            ScreenScale.scaleInt(0)
                    )

            );

}
