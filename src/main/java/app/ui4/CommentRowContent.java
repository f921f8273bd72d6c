/*
 * One Function2 class that covers three composable calls, picked by variant: 0 draws
 * ComposeUtils.PrimaryButton, 1 draws LandingPageUiKt.whiteTextButton, and any other value draws
 * AppUtilsKt.CommentItem. The payload and target fields are typed Object so both constructors can
 * share them, and invoke casts them back in each branch.
 */
package app.ui4;

import org.syretec.galvebex.features.community.CommunityViewModel;
import org.syretec.galvebex.features.community.data.CommentsData;

import app.community.post.AppUtilsKt;
import app.components.ComposeUtils;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentRowContent implements Function2 {
    public final int variant;
    /**
     * Holds a String for variants 0 and 1 and a CommentsData for the comment item. target holds
     * the matching click Function0 or CommunityViewModel.
     */
    public final Object payload;
    public final int position;
    public final Object target;
    public final int extra;
    public final int flags;

    /**
     * The variant comes from i5. For any value other than 0 or 1, invoke's default branch would
     * cast the String payload to CommentsData and throw ClassCastException.
     */
    public CommentRowContent(String str, int i2, Function0 function0, int i3, int i4, int i5) {
        this.variant = i5;
        this.payload = str;
        this.position = i2;
        this.target = function0;
        this.extra = i3;
        this.flags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.payload;
                Function0 function0 = (Function0) this.target;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In the two button branches, extra with bit 0 set becomes the changed flags, and
                // flags is passed as the trailing defaults value.
                ComposeUtils.PrimaryButton(str, this.position, function0, composer, ComposableFunctions.updateChangedFlags(this.extra | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) this.payload;
                Function0 function02 = (Function0) this.target;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LandingPageUiKt.whiteTextButton(str2, this.position, function02, composer2, ComposableFunctions.updateChangedFlags(this.extra | 1), this.flags);
                return Unit.INSTANCE;
            default:
                CommentsData commentsData = (CommentsData) this.payload;
                CommunityViewModel communityViewModel = (CommunityViewModel) this.target;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the roles switch: extra is passed as data after the position, and flags
                // with bit 0 set becomes the changed value.
                int i2 = this.flags;
                AppUtilsKt.CommentItem(commentsData, this.position, this.extra, communityViewModel, composer3, ComposableFunctions.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 2, the comment item branch.
     */
    public CommentRowContent(CommentsData commentsData, int i2, int i3, CommunityViewModel communityViewModel, int i4) {
        this.variant = 2;
        this.payload = commentsData;
        this.position = i2;
        this.extra = i3;
        this.target = communityViewModel;
        this.flags = i4;
    }
}
