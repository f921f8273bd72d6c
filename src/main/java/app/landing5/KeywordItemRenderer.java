/*
 * Draws one row of a lazy list of strings in Compose. The index picks the string. A click action
 * is remembered in the composition, keyed on the coroutine scope and the string. SelectableItemRow
 * then shows the string with its icon, the shared selection list and the enabled flag. Both
 * branches run the same steps and differ only in the icon, the group keys and the mode number
 * given to ItemClickAction: 3 in the first branch, 2 in the other.
 */
package app.landing5;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.focus.lists.ItemClickAction;
import app.resources.DrawableResources;
import app.ui.LandingPageUiKt;

/**
 * Renders one row of a lazy list: variant 0 shows keywords, any other variant shows websites.
 */
public final class KeywordItemRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Strings indexed by the lazy list; an index outside it makes get throw.
     */
    public final List list;
    public final CoroutineScope coroutineScope;
    /**
     * Chooses the branch: 0 gives the keyword icon and mode 3, and any other value gives the
     * website icon and mode 2.
     */
    public final int DialogBoxInvoke;
    /**
     * Passed to both the click action and SelectableItemRow, so a click and the row's shown
     * selection work on one list.
     */
    public final SnapshotStateList stateList;
    /**
     * Not read here; only handed to each new ItemClickAction.
     */
    public final androidx.compose.runtime.MutableState state;
    public final boolean isEnabled;

    @Override
    public final Object invoke(Object object, Object obj2, Object obj3, Object obj4) {
        switch (this.DialogBoxInvoke) {
            case 0: {
                g0.c_2 itemScope = (g0.c_2)object;
                int index = ((Number)obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
                int changed = ((Number)obj4).intValue();
                int dirty;
                // Adds 4 when the item scope changed and 2 when it did not, keeping any bits the
                // caller already set in mask 6; the index adds 0x20 or 0x10 the same way.
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.Composer)composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer)composer).changed(index) ? 0x20 : 0x10;
                }
                // For example, changed = 0x80 with both inputs unchanged gives dirty & 0x93 = 0x92
                // = 146, so shouldRun is false and the row may be skipped.
                boolean shouldRun = (dirty & 0x93) != 146;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    String name = (String)this.list.get(index);
                    // Each branch opens an outer and an inner replace group with its own keys;
                    // every start needs its endReplaceGroup, and the inner one closes before
                    // SelectableItemRow runs.
                    composerImpl.startReplaceGroup(704012714);
                    int iconRes = DrawableResources.ic_keywords_icon;
                    composerImpl.startReplaceGroup(1685280894);
                    CoroutineScope scope = this.coroutineScope;
                    // Uses | rather than ||, so both change checks run on every pass.
                    boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(name);
                    Object object2 = composerImpl.rememberedValue();
                    // Remember the click action until the scope or the name changes.
                    if (inputsChanged || object2 == g1.m_2.a) {
                        // Mode 3 is the only argument that differs from the website branch's
                        // action.
                        ItemClickAction action = new ItemClickAction(scope, this.stateList, name, this.state, 3);
                        // Stored so the next recomposition with the same scope and name reuses
                        // this instance rather than building a new one.
                        composerImpl.updateRememberedValue(action);
                        object2 = action;
                    }
                    Function0 function0 = (Function0)object2;
                    composerImpl.endReplaceGroup();
                    LandingPageUiKt.SelectableItemRow(name, iconRes, this.stateList, this.isEnabled, function0, composerImpl, 0x180, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                g0.c_2 itemScope = (g0.c_2)object;
                int index = ((Number)obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
                int changed = ((Number)obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.Composer)composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer)composer).changed(index) ? 0x20 : 0x10;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    String name = (String)this.list.get(index);
                    composerImpl.startReplaceGroup(701702315);
                    // Website branch: same steps as above, with the website icon and different
                    // group keys.
                    int iconRes = DrawableResources.ic_website_icon;
                    composerImpl.startReplaceGroup(1685206334);
                    CoroutineScope scope = this.coroutineScope;
                    boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(name);
                    Object object2 = composerImpl.rememberedValue();
                    // Remember the click action until the scope or the name changes.
                    if (inputsChanged || object2 == g1.m_2.a) {
                        // Mode 2 here, against 3 in the keyword branch.
                        ItemClickAction action = new ItemClickAction(scope, this.stateList, name, this.state, 2);
                        composerImpl.updateRememberedValue(action);
                        object2 = action;
                    }
                    Function0 function0 = (Function0)object2;
                    composerImpl.endReplaceGroup();
                    LandingPageUiKt.SelectableItemRow(name, iconRes, this.stateList, this.isEnabled, function0, composerImpl, 0x180, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * n becomes the branch selector; every row drawn by this instance shares the list, selection
     * list, scope and state.
     */
    public KeywordItemRenderer(List list, SnapshotStateList snapshotStateList, boolean enabled, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState state, int n) {
        this.DialogBoxInvoke = n;
        this.list = list;
        this.stateList = snapshotStateList;
        this.isEnabled = enabled;
        this.coroutineScope = coroutineScope;
        this.state = state;
    }
}
