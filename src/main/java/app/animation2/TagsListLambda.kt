package app.animation2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.community.post.showAppChips

class TagsListLambda(
    private val valueState: State<List<String>?>,
    private val selectedTags: SnapshotStateList<String>,
    ) : Function3<Any?, Any?, Any?, Any?> {

    /** The post form's tag row (kind 1 of the compiled lambda): the tags of [valueState], picked into [selectedTags]. */
    @Suppress("UNCHECKED_CAST")
    constructor(valueState: State<*>, selectedTags: SnapshotStateList<*>, kind: Int) :
        this(valueState as State<List<String>?>, selectedTags as SnapshotStateList<String>)

    /** [content] as a lazy item's compiled content: (item scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as ComposableLambda).invoke(scope, composer as Composer, (changed as Number).toInt())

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
