/*
 * A composable body with two kinds, both taking a Composer and a changed-flags Number. Kind 0
 * (CLOSE_ICON) draws a filled 24 by 24 vector close icon. It builds its ImageVector on first use
 * and keeps it in the static ComposeHelpers.cachedFactory. Kind 1 (SEARCH_ICON) draws the search
 * drawable, tinted with a theme colour at a scaled size. Each kind skips its group when the flags
 * say nothing changed and the composer allows skipping.
 */
package app.friends;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.helpers.ComposeHelpers;
import iconviews.IconComposer;
import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.screen.dimen.ScreenScale;
import app.ui.components2.IconProvider;
import app.ui.components2.UiHelpers;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.IconBuilder;
import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import graphics.BitmapPainter;
import graphics.ColorValue;

public final class IconFactory implements Function2 {
    /**
     * Fixed at construction. 0 is the close icon, and any other value falls to the search icon
     * branch.
     */
    public final int kind;
    public static final IconFactory CLOSE_ICON = new IconFactory(0);
    public static final IconFactory SEARCH_ICON = new IconFactory(1);

    public IconFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                Composer composer = (Composer) obj;
                int i6 = 4;
                // Draws unless the low two bits of the flags equal 2 and the composer is skipping.
                // For example, flags 2 with skipping true goes to skipCurrentGroup, while flags 0,
                // or flags 2 with skipping false, draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ImageVector cached = ComposeHelpers.cachedFactory;
                    // The vector is built only while the shared static is null and is reused
                    // afterwards, so later calls skip the path construction.
                    if (cached == null) {
                        long j = 0;
                        int i7 = 96;
                        // Named "Filled.Close", with both size and viewport of 24 by 24.
                        IconBuilder iconBuilder = new IconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, j, 0, z, i7);
                        EmptyList emptyList = IconDefaults.EMPTY;
                        BitmapPainter bitmapPainter = new BitmapPainter(ColorValue.DEFAULT_FILL);
                        PathBuilder delegatingWrapper = new PathBuilder();
                        // The node list is taken from the builder, so the moveTo and lineTo calls
                        // below append to this same list before it is handed to addPath.
                        ArrayList arrayList = (ArrayList) delegatingWrapper.getNodes();
                        // Twelve points, starting at (19, 6.41), trace the outline of an X across
                        // the 24-unit viewport. Its arms meet around the centre at (12, 10.59),
                        // (10.59, 12), (12, 13.41) and (13.41, 12).
                        delegatingWrapper.moveTo(19.0f, 6.41f);
                        delegatingWrapper.lineTo(17.59f, 5.0f);
                        delegatingWrapper.lineTo(12.0f, 10.59f);
                        delegatingWrapper.lineTo(6.41f, 5.0f);
                        delegatingWrapper.lineTo(5.0f, 6.41f);
                        delegatingWrapper.lineTo(10.59f, 12.0f);
                        delegatingWrapper.lineTo(5.0f, 17.59f);
                        delegatingWrapper.lineTo(6.41f, 19.0f);
                        delegatingWrapper.lineTo(12.0f, 13.41f);
                        delegatingWrapper.lineTo(17.59f, 19.0f);
                        delegatingWrapper.lineTo(19.0f, 17.59f);
                        delegatingWrapper.lineTo(13.41f, 12.0f);
                        // Close joins the last point (13.41, 12) back to the start, so the fill
                        // covers the whole X.
                        arrayList.add(PathNode.Close.INSTANCE);
                        IconBuilder.addPath(iconBuilder, arrayList, bitmapPainter);
                        cached = iconBuilder.build();
                        // Stored before drawing, so the next call finds it and skips the build.
                        ComposeHelpers.cachedFactory = cached;
                    }
                    // "Close" is passed as the icon's content description.
                    IconComposer.Icon(cached, "Close", null, ColorValue.DEFAULT_TINT, composer, 3120, i6);
                } else {
                    ((ComposerImpl) composer).skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Painter icon = IconProvider.getIcon(DrawableResources.search_icon, 0, composer2);
                    // The tint is read from the current theme through the composer on each draw.
                    long themeColor = UiHelpers.getThemeColor(composer2, ColorResources.color_8E918F);
                    int i10 = 25;
                    // The size is 25 passed through ScreenScale.scaleInt, so it varies with the
                    // screen scale.
                    IconComposer.TintedIcon(icon, null, androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, ScreenScale.scaleInt(i10)), themeColor, composer2, 432, 0);
                } else {
                    ((ComposerImpl) composer2).skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
