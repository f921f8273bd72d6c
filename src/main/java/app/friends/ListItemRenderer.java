/*
 * Lazy-list item lambda that draws, according to kind, a contact row, an app-usage card or a
 * comment for the item at the given index. Every kind first derives dirty flags from the item
 * scope and the index. It then asks the composer whether to run, and either draws inside a replace
 * group or skips the whole group. The three Object fields change type per kind and are cast where
 * used. Kind 0 expects a SnapshotStateList, an InviteFriendViewModel and a Context. Kind 1 expects
 * a SnapshotStateList, a LandingPageViewModel and a State of an Async list. Any other kind expects
 * a CommunityViewModel, a State of hidden ids and a MutableState of an Async Post.
 */
package app.friends;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.community.post.AppUtilsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.data.DataConverter;
import com.airbnb.mvrx.Async;
import app.ui.LandingPageUiKt;
import widgets.Widgets;

import java.util.List;

import kotlin.Unit;

import org.syretec.galvebex.features.community.CommunityViewModel;
import org.syretec.galvebex.features.community.data.CommentsData;
import org.syretec.galvebex.features.community.data.Post;
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel;
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

public final class ListItemRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * items is read with the lazy-list index, so every index must be below items.size() or get
     * throws.
     */
    public final List items;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind;

    public ListItemRenderer(List items, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.items = items;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Work out which of the item scope and index changed since the last composition
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The composer is asked about the scope only when no bit of mask 6 is set in
                // changed; its answer adds 4 if the scope changed and 2 if not. Mask 0x30 works
                // the same way for index, adding 32 or 16.
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Example: changed 0 with neither argument changed gives dirty 2 | 16 = 18, and 18
                // & 0x93 = 18, which is not 146, so hasChanges is true. With changed 128 the same
                // case gives 146, hasChanges is false and the composer may skip.
                boolean hasChanges = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, dirty & 1)) {
                    DisplayContactData displayContactData = (DisplayContactData) items.get(index);
                    // Each kind uses its own fixed group key, and the key must stay the same
                    // across recompositions so the composer can match this item's group.
                    composerImpl.startReplaceGroup(1204263307);
                    // ContactItem receives a constant 48 for its flags instead of bits taken from
                    // dirty.
                    LandingPageUiKt.ContactItem(displayContactData, (SnapshotStateList) firstArg, (InviteFriendViewModel) secondArg, (Context) thirdArg, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    // When skipping, the content composed earlier for this item is kept as it is.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean hasChanges = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, dirty & 1)) {
                    AppUsageInfo info = (AppUsageInfo) items.get(index);
                    composerImpl.startReplaceGroup(1935361326);
                    // ThinDividerColor4D is drawn before every card, inside the same group.
                    Widgets.ThinDividerColor4D(composerImpl, 0);
                    // The State in thirdArg is read during composition. Async.invoke() may give
                    // null, which is passed to AppUsageCard unchanged; a non-null value must be a
                    // List.
                    DataConverter.AppUsageCard(info, (SnapshotStateList) firstArg, (List) ((Async) ((State) thirdArg).getValue()).invoke(), (LandingPageViewModel) secondArg, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean hasChanges = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, dirty & 1)) {
                    CommentsData data = (CommentsData) items.get(index);
                    composerImpl.startReplaceGroup(1729030439);
                    // Both nested groups are closed after the hidden check, so the group structure
                    // stays the same whether or not the comment is drawn.
                    composerImpl.startReplaceGroup(748511836);
                    List hiddenIds = (List) ((State) secondArg).getValue();
                    String commentId;
                    // A null item or a null id falls back to an empty id, which is then looked up
                    // in hiddenIds like any other id.
                    if (data == null || (commentId = data.get_id()) == null) {
                        commentId = "";
                    }
                    // Skip comments whose id is in the hidden list
                    if (!hiddenIds.contains(commentId)) {
                        // The count passed on is the size of the loaded post's comment list, or 0
                        // when the post or its list is null. For example, a post with 5 comments
                        // gives 5 for every row.
                        Post post = (Post) ((Async) ((MutableState) thirdArg).getValue()).invoke();
                        List<CommentsData> commentsList;
                        int size;
                        if (post != null && (commentsList = post.getCommentsList()) != null) {
                            size = commentsList.size();
                        } else {
                            size = 0;
                        }
                        // dirty & 0x70 keeps only the bits in that mask, which include the 16 or
                        // 32 set for index above, so CommentItem learns whether index changed.
                        AppUtilsKt.CommentItem(data, index, size, (CommunityViewModel) firstArg, composerImpl, dirty & 0x70);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
