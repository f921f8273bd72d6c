// Stands for foundation's text-field scrollable-state wrapper (internal): it scrolls as the given
// ScrollableState does; the scroller position it watches is kept.
package textfield

import androidx.compose.foundation.gestures.ScrollableState

class WrappedScrollableState(
    private val state: ScrollableState,
    @JvmField val position: TextFieldScrollerPosition,
) : ScrollableState by state
