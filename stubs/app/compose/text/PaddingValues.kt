// Forwarding class: app.compose.text.PaddingValues stands for foundation's PaddingValues(all);
// of(index) pads every side by index dp.
package app.compose.text

import androidx.compose.ui.unit.dp

class PaddingValues(all: androidx.compose.foundation.layout.PaddingValues) : androidx.compose.foundation.layout.PaddingValues by all {
    companion object {
        @JvmStatic fun of(index: Int) = PaddingValues(androidx.compose.foundation.layout.PaddingValues(index.dp))
    }
}
