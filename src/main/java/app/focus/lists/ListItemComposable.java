package app.focus.lists;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.compose.runtime.a1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.resources.DrawableResources;

import app.ui.LandingPageUiKt;

/**
 * Renders the row at index of items as a selectable row. Mode 0 uses the keyword icon; other modes
 * use the website icon.
 */
public final class ListItemComposable implements kotlin.jvm.functions.Function4 {
    // Mode 0 renders keyword rows, any other mode website rows.
    public final int mode;
    public final List items;
    public final SnapshotStateList selectedItems;
    public final CoroutineScope scope;
    public final a1_2 messageState;

    public ListItemComposable(List items, SnapshotStateList selectedItems, CoroutineScope scope, a1_2 messageState, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedItems = selectedItems;
        this.scope = scope;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        g1.n_2 composer = (g1.n_2) composerArg;
        switch (mode) {
            case 0: {
                g0.c_2 itemScope = (g0.c_2) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Bits 1-2 of changed cover itemScope and bits 4-5 cover index. When a pair is 0,
                // it is filled from the composer check: 4 or 32 when the check returns true,
                // otherwise 2 or 16.
                if ((changed & 6) == 0) {
                    dirty = (((g1.s_2) composer).f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((g1.s_2) composer).d(index) ? 32 : 16;
                }
                g1.s_2 composerImpl = (g1.s_2) composer;
                // 147 masks bits 1, 2, 16 and 128. The second argument is false only when dirty &
                // 147 equals 146 (2|16|128). Example: dirty 18 gives 18, not 146, so the row is
                // built. Dirty 146 takes the else branch.
                if (composerImpl.N(dirty & 1, (dirty & 147) != 146)) {
                    // index must be within items; List.get throws otherwise.
                    String item = (String) this.items.get(index);
                    composerImpl.W(-328541396);
                    int iconRes = DrawableResources.ic_keywords_icon;
                    composerImpl.W(682140876);
                    CoroutineScope coroutineScope = this.scope;
                    // Using | instead of || means both checks always run.
                    boolean inputsChanged = composerImpl.h(coroutineScope) | composerImpl.f(item);
                    Object remembered = composerImpl.K();
                    // The click action is rebuilt only when scope or item changes, or when the
                    // stored value is g1.m_2.a. selectedItems and messageState are not checked.
                    if (inputsChanged || remembered == g1.m_2.a) {
                        // Keyword rows pass mode 1 and website rows pass mode 0.
                        // ToggleSelectionLambda treats both alike.
                        remembered = new ItemClickAction(coroutineScope, this.selectedItems, item, this.messageState, 1);
                        composerImpl.h0(remembered);
                    }
                    composerImpl.p(false);
                    LandingPageUiKt.SelectableItemRow(item, iconRes, this.selectedItems, false, (Function0) remembered, composerImpl, 384, 8);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                g0.c_2 itemScope = (g0.c_2) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((g1.s_2) composer).f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((g1.s_2) composer).d(index) ? 32 : 16;
                }
                g1.s_2 composerImpl = (g1.s_2) composer;
                if (composerImpl.N(dirty & 1, (dirty & 147) != 146)) {
                    String item = (String) this.items.get(index);
                    composerImpl.W(-330818067);
                    int iconRes = DrawableResources.ic_website_icon;
                    composerImpl.W(682067404);
                    CoroutineScope coroutineScope = this.scope;
                    boolean inputsChanged = composerImpl.h(coroutineScope) | composerImpl.f(item);
                    Object remembered = composerImpl.K();
                    if (inputsChanged || remembered == g1.m_2.a) {
                        remembered = new ItemClickAction(coroutineScope, this.selectedItems, item, this.messageState, 0);
                        composerImpl.h0(remembered);
                    }
                    composerImpl.p(false);
                    LandingPageUiKt.SelectableItemRow(item, iconRes, this.selectedItems, false, (Function0) remembered, composerImpl, 384, 8);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
