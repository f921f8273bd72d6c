/*
 * Captures every argument of an expandable text call so the call can be replayed. Invoking it with
 * a composer forwards the stored text, MutableState, collapsed line count, colors, spacing, size
 * and style values, modifier and alpha to ActionRouter.expandableText.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.text.TextStyle;
import app.ui.ActionRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleContent implements Function2 {
    /**
     * The three trailing constructor ints are composer bookkeeping, not text data: two changed
     * words and a defaults word, passed back on every invocation.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final String text;
    public final MutableState state;
    public final long letterSpacing;
    public final boolean softWrap;
    public final long linkColor;
    public final Modifier modifier;
    public final TextStyle style;
    public final float alpha;
    public final int collapsedLines;
    public final long textColor;
    public final int textAlign;
    public final int overflow;
    public final float lineSpacing;
    public final long fontSize;
    public final long lineHeight;
    public final int maxLines;

    /**
     * Parameters arrive in call order, but the fields are declared in a different order. invoke
     * rebuilds the call order, so a new parameter must be added in both places.
     */
    public ArticleContent(String text, MutableState state, int collapsedLines, long textColor, int textAlign, int overflow, float lineSpacing, long fontSize, long lineHeight, int maxLines, long letterSpacing, boolean softWrap, long linkColor, Modifier modifier2, TextStyle textStyle, float alpha, int i5, int i6, int i7) {
        this.text = text;
        this.state = state;
        this.collapsedLines = collapsedLines;
        this.textColor = textColor;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.lineSpacing = lineSpacing;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.softWrap = softWrap;
        this.linkColor = linkColor;
        this.modifier = modifier2;
        this.style = textStyle;
        this.alpha = alpha;
        this.changed = i5;
        this.changed1 = i6;
        this.defaults = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed word gets bit 0 set before updateChangedFlags. The second word is
        // passed as stored, and defaults goes straight through. The int the composer supplies is
        // read and ignored.
        int t = ComposableFunctions.updateChangedFlags(this.changed | 1);
        int t2 = ComposableFunctions.updateChangedFlags(this.changed1);
        ActionRouter.expandableText(this.text, this.state, this.collapsedLines, this.textColor, this.textAlign, this.overflow, this.lineSpacing, this.fontSize, this.lineHeight, this.maxLines, this.letterSpacing, this.softWrap, this.linkColor, this.modifier, this.style, this.alpha, composer, t, t2, this.defaults);
        return Unit.INSTANCE;
    }
}
