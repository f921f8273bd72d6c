/*
 * Builds every font family and text-style set once, in the static initializer, and publishes them
 * as static fields that screens read under many names. j2.c_2.I pairs a font resource with one of
 * the weight values (normal, medium, bold and so on), and gg.a.h gathers such entries into an m_2
 * family. Each single-family j4_2 set fills only its fifth slot, with a style built from x_2.D(24)
 * and that family. textStyles fills all thirteen slots with poppins styles. Every alias below the
 * static block reads fields the block has already assigned.
 */
package app.theme;

import app.resources.FontResources;

import c3.q0_2;

import g3.f_2;
import g3.j;
import g3.m_2;
import g3.t_2;
import g3.y_2;

import app.analytics.x_2;

import x0.j4_2;
import x0.k4_2;

public abstract class AppTypography {

    public static final m_2 latoFamily;

    public static final m_2 robotoFamily;

    public static final j4_2 archivoStyle;

    public static final j4_2 poppinsStyle;

    public static final j4_2 latoStyle;

    public static final j4_2 lalezarStyle;

    public static final j4_2 archivoBlackStyle;

    public static final j4_2 luckiestGuyStyle;

    public static final j4_2 textStyles;

    static {

        t_2 normal = t_2.t;
        y_2 poppinsRegular = j2.c_2.I(FontResources.poppins_regular, normal, 12);

        t_2 medium = t_2.u;
        y_2 poppinsMedium = j2.c_2.I(FontResources.poppins_medium, medium, 12);

        t_2 bold = t_2.w;
        y_2 poppinsBold = j2.c_2.I(FontResources.poppins_bold, bold, 12);

        t_2 light = t_2.f;
        y_2 poppinsLight = j2.c_2.I(FontResources.poppins_light, light, 12);

        t_2 extraLight = t_2.e;
        y_2 poppinsExtraLight = j2.c_2.I(FontResources.poppins_extra_light, extraLight, 12);

        // The italic file is paired with the normal weight value, not a weight of its own, and
        // gets 8 as its last argument where the upright entries get 12; the lato and roboto italic
        // entries follow the same pattern.
        y_2 poppinsItalic = j2.c_2.I(FontResources.poppins_italic, normal, 8);

        t_2 black = t_2.y;
        y_2 poppinsBlack = j2.c_2.I(FontResources.poppins_black, black, 12);

        t_2 extraBold = t_2.x;
        y_2 poppinsExtraBold = j2.c_2.I(FontResources.poppins_extra_bold, extraBold, 12);

        t_2 semiBold = t_2.v;

        // Nine entries, one per weight value, and each one points at its own poppins file, unlike
        // lato and roboto below. The semiBold entry is built inline as the last argument.
        m_2 poppinsFamily =
                gg.a.h(
                        poppinsRegular,
                        poppinsMedium,
                        poppinsBold,
                        poppinsLight,
                        poppinsExtraLight,
                        poppinsItalic,
                        poppinsBlack,
                        poppinsExtraBold,
                        j2.c_2.I(FontResources.poppins_semi_bold, semiBold, 12)
                );

        // Lato reuses files for the weights it has no file for. Normal and medium both point at
        // lato_regular, light and extraLight at lato_light, and bold, extraBold and semiBold at
        // lato_bold. So the medium entry uses the same file as the normal one.
        latoFamily =
                gg.a.h(
                        j2.c_2.I(FontResources.lato_regular, normal, 12),
                        j2.c_2.I(FontResources.lato_regular, medium, 12),
                        j2.c_2.I(FontResources.lato_bold, bold, 12),
                        j2.c_2.I(FontResources.lato_light, light, 12),
                        j2.c_2.I(FontResources.lato_light, extraLight, 12),
                        j2.c_2.I(FontResources.lato_italic, normal, 8),
                        j2.c_2.I(FontResources.lato_black, black, 12),
                        j2.c_2.I(FontResources.lato_bold, extraBold, 12),
                        j2.c_2.I(FontResources.lato_bold, semiBold, 12)
                );

        // These display faces get one-entry families holding only the normal weight. Lalezar,
        // luckiest guy, archivo black and archivo feed the single-family sets below, and holtwood
        // feeds only holtwoodStyle.
        m_2 lalezarFamily = gg.a.h(j2.c_2.I(FontResources.lalezar_regular, normal, 12));

        m_2 luckiestGuyFamily = gg.a.h(j2.c_2.I(FontResources.luckiest_guy_regular, normal, 12));

        m_2 archivoBlackFamily = gg.a.h(j2.c_2.I(FontResources.archivo_black_regular, normal, 12));

        m_2 archivoFamily = gg.a.h(j2.c_2.I(FontResources.archivo_font, normal, 12));

        m_2 holtwoodFamily = gg.a.h(j2.c_2.I(FontResources.holtwood_one_sc_regular, normal, 12));

        // Roboto has its own medium file. Like lato, it reuses roboto_light for extraLight and
        // roboto_bold for both extraBold and semiBold.
        robotoFamily =
                gg.a.h(
                        j2.c_2.I(FontResources.roboto_regular, normal, 12),
                        j2.c_2.I(FontResources.roboto_medium, medium, 12),
                        j2.c_2.I(FontResources.roboto_bold, bold, 12),
                        j2.c_2.I(FontResources.roboto_light, light, 12),
                        j2.c_2.I(FontResources.roboto_light, extraLight, 12),
                        j2.c_2.I(FontResources.roboto_italic, normal, 8),
                        j2.c_2.I(FontResources.roboto_black, black, 12),
                        j2.c_2.I(FontResources.roboto_bold, extraBold, 12),
                        j2.c_2.I(FontResources.roboto_bold, semiBold, 12)
                );

        // Thirteen style slots, of which only the fifth is non-null. The five sets after this one
        // repeat the same shape, x_2.D(24), normal weight and trailing numbers, and change only
        // the family.
        archivoStyle =
                new j4_2(
                        null, null, null, null,
                        new q0_2(0L, x_2.D(24), normal, archivoFamily, 0L, 0, 0L, 16777177),
                        null, null, null, null,
                        null, null, null, null,
                        16351
                );

        poppinsStyle =
                new j4_2(
                        null, null, null, null,
                        new q0_2(0L, x_2.D(24), normal, poppinsFamily, 0L, 0, 0L, 16777177),
                        null, null, null, null,
                        null, null, null, null,
                        16351
                );

        latoStyle =
                new j4_2(
                        null, null, null, null,
                        new q0_2(0L, x_2.D(24), normal, latoFamily, 0L, 0, 0L, 16777177),
                        null, null, null, null,
                        null, null, null, null,
                        16351
                );

        lalezarStyle =
                new j4_2(
                        null, null, null, null,
                        new q0_2(0L, x_2.D(24), normal, lalezarFamily, 0L, 0, 0L, 16777177),
                        null, null, null, null,
                        null, null, null, null,
                        16351
                );

        archivoBlackStyle =
                new j4_2(
                        null, null, null, null,
                        new q0_2(0L, x_2.D(24), normal, archivoBlackFamily, 0L, 0, 0L, 16777177),
                        null, null, null, null,
                        null, null, null, null,
                        16351
                );

        luckiestGuyStyle =
                new j4_2(
                        null, null, null, null,
                        new q0_2(0L, x_2.D(24), normal, luckiestGuyFamily, 0L, 0, 0L, 16777177),
                        null, null, null, null,
                        null, null, null, null,
                        16351
                );

        // Takes the same arguments as the fifth-slot styles above but is not wrapped in a j4_2;
        // its only use is as an argument to one k4_2.a call below.
        q0_2 holtwoodStyle = new q0_2(0L, x_2.D(24), normal, holtwoodFamily, 0L, 0, 0L, 16777177);

        // This local shadows the static field baseStyle declared after the block. So the defaults
        // below pass k4_2.a to q0_2.b, not the lato style that the field holds.
        q0_2 baseStyle = k4_2.a;

        long h1Size = x_2.D(96);
        long h1LineHeight = x_2.D(112);
        // Each default pairs a size with a line height, a weight and a spacing. For example, h1
        // uses 96 and 112 with light weight and -1.5 through x_2.C. The textStyles h1 further down
        // reuses 96 and -1.5, but through x_2.J, and it has no 112.
        q0_2 defaultH1 = q0_2.b(baseStyle, 0L, h1Size, light, null, null, x_2.C(-1.5), null, 0, h1LineHeight, null, null, 16646009);

        long h2Size = x_2.D(60);
        long h2LineHeight = x_2.D(72);
        q0_2 defaultH2 = q0_2.b(baseStyle, 0L, h2Size, light, null, null, x_2.C(-0.5), null, 0, h2LineHeight, null, null, 16646009);

        long h3Size = x_2.D(48);
        long h3LineHeight = x_2.D(56);
        // defaultH3 passes x_2.D(0) as its spacing, where every other default passes a fraction
        // through x_2.C.
        q0_2 defaultH3 = q0_2.b(baseStyle, 0L, h3Size, normal, null, null, x_2.D(0), null, 0, h3LineHeight, null, null, 16646009);

        long h4Size = x_2.D(34);
        long h4LineHeight = x_2.D(36);
        q0_2 defaultH4 = q0_2.b(baseStyle, 0L, h4Size, normal, null, null, x_2.C(0.25), null, 0, h4LineHeight, null, null, 16646009);

        long h6Size = x_2.D(20);
        long h6LineHeight = x_2.D(24);
        q0_2 defaultH6 = q0_2.b(baseStyle, 0L, h6Size, medium, null, null, x_2.C(0.15), null, 0, h6LineHeight, null, null, 16646009);

        long subtitle1Size = x_2.D(16);
        long subtitle1LineHeight = x_2.D(24);
        q0_2 defaultSubtitle1 = q0_2.b(baseStyle, 0L, subtitle1Size, normal, null, null, x_2.C(0.15), null, 0, subtitle1LineHeight, null, null, 16646009);

        long subtitle2Size = x_2.D(14);
        long subtitle2LineHeight = x_2.D(24);
        q0_2 defaultSubtitle2 = q0_2.b(baseStyle, 0L, subtitle2Size, medium, null, null, x_2.C(0.1), null, 0, subtitle2LineHeight, null, null, 16646009);

        long body1Size = x_2.D(16);
        long body1LineHeight = x_2.D(24);
        q0_2 defaultBody1 = q0_2.b(baseStyle, 0L, body1Size, normal, null, null, x_2.C(0.5), null, 0, body1LineHeight, null, null, 16646009);

        long body2Size = x_2.D(14);
        long body2LineHeight = x_2.D(20);
        q0_2 defaultBody2 = q0_2.b(baseStyle, 0L, body2Size, normal, null, null, x_2.C(0.25), null, 0, body2LineHeight, null, null, 16646009);

        long buttonSize = x_2.D(14);
        long buttonLineHeight = x_2.D(16);
        q0_2 defaultButton = q0_2.b(baseStyle, 0L, buttonSize, medium, null, null, x_2.C(1.25), null, 0, buttonLineHeight, null, null, 16646009);

        long captionSize = x_2.D(12);
        long captionLineHeight = x_2.D(16);
        q0_2 defaultCaption = q0_2.b(baseStyle, 0L, captionSize, normal, null, null, x_2.C(0.4), null, 0, captionLineHeight, null, null, 16646009);

        long overlineSize = x_2.D(10);
        long overlineLineHeight = x_2.D(16);
        q0_2 defaultOverline = q0_2.b(baseStyle, 0L, overlineSize, normal, null, null, x_2.C(1.5), null, 0, overlineLineHeight, null, null, 16646009);

        // defaultFamily is the second argument of each k4_2.a call that follows.
        f_2 defaultFamily = j.a_3;

        // The results of these calls are not used.
        k4_2.a(defaultH1, defaultFamily);
        k4_2.a(defaultH2, defaultFamily);
        k4_2.a(defaultH3, defaultFamily);
        k4_2.a(defaultH4, defaultFamily);
        k4_2.a(holtwoodStyle, defaultFamily);
        k4_2.a(defaultH6, defaultFamily);
        k4_2.a(defaultSubtitle1, defaultFamily);
        k4_2.a(defaultSubtitle2, defaultFamily);
        k4_2.a(defaultBody1, defaultFamily);
        k4_2.a(defaultBody2, defaultFamily);
        k4_2.a(defaultButton, defaultFamily);
        k4_2.a(defaultCaption, defaultFamily);
        k4_2.a(defaultOverline, defaultFamily);

        // The app's own set gives each slot poppinsFamily plus the same size and spacing numbers
        // as the matching default above. It also adds h5, built from x_2.D(24) with x_2.D(0)
        // spacing, which has no default counterpart.
        q0_2 h1 = new q0_2(0L, x_2.D(96), light, poppinsFamily, x_2.J(-1.5F, 4294967296L), 0, 0L, 16777049);

        // h2 alone passes null where the others pass a weight value, and it ends with 16777053
        // rather than 16777049.
        q0_2 h2 = new q0_2(0L, x_2.D(60), null, poppinsFamily, x_2.J(-0.5F, 4294967296L), 0, 0L, 16777053);

        q0_2 h3 = new q0_2(0L, x_2.D(48), normal, poppinsFamily, x_2.D(0), 0, 0L, 16777049);

        q0_2 h4 = new q0_2(0L, x_2.D(34), normal, poppinsFamily, x_2.J(0.25F, 4294967296L), 0, 0L, 16777049);

        q0_2 h5 = new q0_2(0L, x_2.D(24), normal, poppinsFamily, x_2.D(0), 0, 0L, 16777049);

        q0_2 h6 = new q0_2(0L, x_2.D(20), medium, poppinsFamily, x_2.J(0.15F, 4294967296L), 0, 0L, 16777049);

        long subtitle1Size2 = x_2.D(16);
        long subtitle1Spacing = x_2.J(0.15F, 4294967296L);
        // subtitleColor, taken from z1.t_2.d, is the only non-zero first argument in this set.
        // Only subtitle1 and subtitle2 use it, and both end with 16777048 instead of 16777049.
        long subtitleColor = z1.t_2.d;
        q0_2 subtitle1 = new q0_2(subtitleColor, subtitle1Size2, normal, poppinsFamily, subtitle1Spacing, 0, 0L, 16777048);

        q0_2 subtitle2 = new q0_2(subtitleColor, x_2.D(14), medium, poppinsFamily, x_2.J(0.1F, 4294967296L), 0, 0L, 16777048);

        q0_2 body1 = new q0_2(0L, x_2.D(16), normal, poppinsFamily, x_2.J(0.5F, 4294967296L), 0, 0L, 16777049);

        q0_2 body2 = new q0_2(0L, x_2.D(14), normal, poppinsFamily, x_2.J(0.25F, 4294967296L), 0, 0L, 16777049);

        q0_2 button = new q0_2(0L, x_2.D(14), medium, poppinsFamily, x_2.J(1.25F, 4294967296L), 0, 0L, 16777049);

        q0_2 caption = new q0_2(0L, x_2.D(12), normal, poppinsFamily, x_2.J(0.4F, 4294967296L), 0, 0L, 16777049);

        q0_2 overline = new q0_2(0L, x_2.D(10), normal, poppinsFamily, x_2.J(1.5F, 4294967296L), 0, 0L, 16777049);

        // The slots go in order h1 to h6, then subtitle1, subtitle2, body1, body2, button, caption
        // and overline. The final 1 takes the place of the 16351 that the single-family sets pass.
        textStyles = new j4_2(

                h1,
                h2,
                h3,
                h4,
                h5,
                h6,
                subtitle1,
                subtitle2,
                body1,
                body2,
                button,
                caption,
                overline,
                1

        );

    }

    /** The app's typography set (textStyles) under the names the screens read it by. */
    public static final j4_2 typography = textStyles;

    /**
     * Static initializers run in textual order, so these fields must stay below the static block.
     * Moved above it, they would read textStyles, latoStyle and the others while those are still
     * null. TYPOGRAPHY holds the same object as typography.
     */
    public static final j4_2 TYPOGRAPHY = textStyles;

    // The other names the screens read the sets by: real styles and typographies made from them
    // (a single-family set keeps its family in the h5 slot, e).
    public static final androidx.compose.ui.text.TextStyle e = latoStyle.e.style;

    /**
     * e, headlineMedium, baseStyle and labelStyle all hold the one value latoStyle.e.style.
     */
    public static final androidx.compose.ui.text.TextStyle headlineMedium = latoStyle.e.style;

    public static final androidx.compose.ui.text.TextStyle baseStyle = latoStyle.e.style;

    public static final androidx.compose.ui.text.TextStyle labelStyle = latoStyle.e.style;

    public static final androidx.compose.ui.text.font.FontFamily fontFamily = latoFamily.family;

    /**
     * lato and regular each make their own toTypography call on latoStyle; heading does the same
     * on poppinsStyle.
     */
    public static final androidx.compose.material.Typography lato = latoStyle.toTypography();

    public static final androidx.compose.material.Typography regular = latoStyle.toTypography();

    public static final androidx.compose.material.Typography heading = poppinsStyle.toTypography();

    /**
     * instance points at the lato set, while styles, like typography, points at textStyles.
     */
    public static final j4_2 instance = latoStyle;

    public static final j4_2 styles = textStyles;

    /**
     * body and primary share latoStyle.e. display, secondary and titleStyle share poppinsStyle.e,
     * which is also what secondaryTypography.e gives.
     */
    public static final q0_2 body = latoStyle.e;

    public static final q0_2 display = poppinsStyle.e;

    public static final q0_2 primary = latoStyle.e;

    public static final q0_2 secondary = poppinsStyle.e;

    public static final q0_2 titleStyle = poppinsStyle.e;

    /** The app's plain text style (lato's h5) that the onboarding items copy with their own colour and size. */
    public static final androidx.compose.ui.text.TextStyle appTextStyle = latoStyle.e.style;

    /** The secondary (poppins) style set, whose h5 slot (e) the friend menu's duo title copies. */
    public static final j4_2 secondaryTypography = poppinsStyle;

    /** The app typography's h5 (poppins, 24) as a Compose text style, which the break prompt copies. */
    public static final androidx.compose.ui.text.TextStyle h5 = textStyles.e.style;

}
