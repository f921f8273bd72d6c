package app.animation2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.community.post.showAppChips

class TagsListLambda(
    private val valueState: State<List<String>?>,
    private val selectedTags: SnapshotStateList<String>,
    ) {

    /**
     * Reading valueState here re-runs on change, and nothing is drawn while the value is null.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        valueState.value?.let {
            showAppChips(
                it,
                selectedTags
            )
        }
    }
}
