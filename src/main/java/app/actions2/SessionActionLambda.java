/*
 * Captures every argument that UiHelpers.SearchField needs and replays them in the same order each
 * time it is invoked with a Composer, so the search field can be drawn again later with identical
 * inputs. All values are fixed at construction; only the Composer comes from the caller at invoke
 * time.
 */
package app.actions2;

import app.ui.components2.UiHelpers;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

public final class SessionActionLambda implements Function2 {
    public final String name;
    public final MutableState owner;
    public final int count;
    public final long startTime;
    public final int limit;
    public final long duration;
    public final int mode;
    public final long startOffset;
    public final long endOffset;
    public final FocusRequester handler;
    public final LazyListState callback;
    public final Modifier sessionState;
    public final MutableState holder;
    public final int changed;

    /**
     * Arguments are stored in the order they are later passed to SearchField, so reordering
     * parameters here or in invoke changes which value lands in which SearchField slot.
     */
    public SessionActionLambda(String str, MutableState owner, int i, long j, int i2, long j2, int i3, long j3, long j4, FocusRequester handler, LazyListState callback, Modifier sessionState, MutableState holder, int i4) {
        this.name = str;
        this.owner = owner;
        this.count = i;
        this.startTime = j;
        this.limit = i2;
        this.duration = j2;
        this.mode = i3;
        this.startOffset = j3;
        this.endOffset = j4;
        this.handler = handler;
        this.callback = callback;
        this.sessionState = sessionState;
        this.holder = holder;
        this.changed = i4;
    }

    /**
     * The second argument must be an Integer; it is unboxed and its value is not used, and any
     * other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object obj) {
        Composer composer = (Composer) composerObj;
        ((Integer) obj).intValue();
        // The flags come from the changed-flags argument captured at construction.
        int changedFlags = g1.b_2.t(this.changed | 1);
        UiHelpers.SearchField(this.name, this.owner, this.count, this.startTime, this.limit, this.duration, this.mode, this.startOffset, this.endOffset, this.handler, this.callback, this.sessionState, this.holder, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
