/*
 * Renders one row of a lazy list of strings, taking the icon and the click mode from the stored
 * mode. Each call reads the string at the given index and remembers an ItemClickAction keyed on
 * the scope and that string. It then passes that action, with the shared selection list, to
 * LandingPageUiKt.SelectableItemRow. Every click action created here receives the same selection
 * list and message state, so a toggle from any row acts on the same list.
 */
package app.focus.lists;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.resources.DrawableResources;

import app.ui.LandingPageUiKt;

public final class ListItemComposable implements kotlin.jvm.functions.Function4 {
    // Mode 0 renders keyword rows, any other mode website rows.
    public final int mode;
    /**
     * Indexed directly by the row index, so an index outside its bounds makes List.get throw.
     */
    public final List items;
    public final SnapshotStateList selectedItems;
    public final CoroutineScope scope;
    public final MutableState messageState;

    public ListItemComposable(List items, SnapshotStateList selectedItems, CoroutineScope scope, MutableState messageState, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedItems = selectedItems;
        this.scope = scope;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (mode) {
            case 0: {
                g0.c_2 itemScope = (g0.c_2) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // The low bits of changed say what the caller already knows about the item scope.
                // Only when they are 0 is the scope compared here, adding 4 if it changed and 2 if
                // not.
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Same scheme for the index, using bits 16 and 32. Example: changed 0 with neither
                // argument changed gives dirty 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // 147 masks bits 1, 2, 16 and 128. For dirty 18 the masked value is 18, not 146,
                // so the first argument is true. When shouldExecute returns false the row is
                // skipped through skipToGroupEnd.
                if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    String item = (String) this.items.get(index);
                    composerImpl.startReplaceGroup(-328541396);
                    int iconRes = DrawableResources.ic_keywords_icon;
                    composerImpl.startReplaceGroup(682140876);
                    CoroutineScope coroutineScope = this.scope;
                    // A new ItemClickAction is built only when the scope instance or the item
                    // string changed, or when the remembered slot equals g1.m_2.a. Otherwise the
                    // action from the previous composition is reused.
                    boolean inputsChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(item);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == g1.m_2.a) {
                        // Keyword rows use click mode 1 and website rows use mode 0. Both reach
                        // the same toggle in ToggleSelectionLambda.
                        remembered = new ItemClickAction(coroutineScope, this.selectedItems, item, this.messageState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    LandingPageUiKt.SelectableItemRow(item, iconRes, this.selectedItems, false, (Function0) remembered, composerImpl, 384, 8);
                    // Closes the outer group opened at the top of this branch. The inner group was
                    // closed before the row call, so the groups nest and must end in this order.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                g0.c_2 itemScope = (g0.c_2) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Mirrors the keyword branch, with different group keys, the website icon and
                // click mode 0.
                if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    String item = (String) this.items.get(index);
                    composerImpl.startReplaceGroup(-330818067);
                    int iconRes = DrawableResources.ic_website_icon;
                    composerImpl.startReplaceGroup(682067404);
                    CoroutineScope coroutineScope = this.scope;
                    boolean inputsChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(item);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == g1.m_2.a) {
                        remembered = new ItemClickAction(coroutineScope, this.selectedItems, item, this.messageState, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    LandingPageUiKt.SelectableItemRow(item, iconRes, this.selectedItems, false, (Function0) remembered, composerImpl, 384, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
