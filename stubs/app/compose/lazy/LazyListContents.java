// Forwarding class for app.compose.lazy.ContentState: builds foundation's LazyListIntervalContent
// (the items a LazyListScope block declares), which Kotlin code can't name (internal).
package app.compose.lazy;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import kotlin.jvm.functions.Function1;

public final class LazyListContents {
    private LazyListContents() {}

    @SuppressWarnings("unchecked")
    public static Object intervalContent(Function1 content) {
        return new LazyListIntervalContent(content);
    }
}
