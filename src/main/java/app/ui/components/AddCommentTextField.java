/*
 * Stateless composable body that draws the localized add-your-comment text through
 * TextComposable.Text. The text size comes from a screen-scaled 12 and the color from the theme's
 * image upload text color.
 */
package app.ui.components;

import app.analytics.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.resources.ColorResources;
import app.resources.StringResources;
import app.screen.dimen.ScreenScale;
import app.ui.components2.TorteMexUi;
import app.ui.components2.UiHelpers;
import app.nav.TextComposable;
import app.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddCommentTextField implements Function2 {
    /**
     * One shared instance is enough because the class holds no fields; CommentChipStyles wraps
     * this instance.
     */
    public static final AddCommentTextField INSTANCE = new AddCommentTextField();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries the composer's changed bits. When its low two bits equal 2
        // and the composer reports skipping, the body is skipped and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
        String addCommentText = TorteMexUi.getStringResource(composer, StringResources.add_your_comment);
        // The scaled size is packed with the constant into the single long that the text call
        // takes as its size.
        long textSize = AppHelpers.packFloatBits(ScreenScale.scaleIntSize(12), 4294967296L);
        long imageUploadTextColor = UiHelpers.getThemeColor(composer, ColorResources.image_upload_text_color);
        TextComposable.Text(addCommentText, modifier, imageUploadTextColor, textSize, FontWeight.Normal, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120784);
        return Unit.INSTANCE;
    }
}
