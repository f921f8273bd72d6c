// Forwarding declarations for package app.community.post: members of real Compose and Mavericks
// classes that its files read under their compiled names (Color.i, ScopeUpdateScope.d), Mavericks'
// collectAsState for the compiled property references (PropertyReference1Impl objects), and
// LaunchedEffect for the compiled suspend lambdas (Function2 objects).
package app.community.post

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Color
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.compose.collectAsState as mavericksCollectAsState
import kotlinx.coroutines.CoroutineScope

/** Color.Transparent */
val Color.Companion.i: Color get() = Color.Transparent

/** ScopeUpdateScope.updateScope: the block recomposes the scope with a composer and a changed mask */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = error("write-only")
    set(block) = updateScope(block)

/** Mavericks' collectAsState of a compiled property reference of the state, as a read-only MutableState. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <S : MavericksState> MavericksViewModel<S>.collectAsState(property: kotlin.jvm.internal.PropertyReference1Impl): MutableState<Any?> {
    val state = mavericksCollectAsState(property as kotlin.reflect.KProperty1<S, Any?>)
    return object : MutableState<Any?> {
        override var value: Any?
            get() = state.value
            set(_) = throw UnsupportedOperationException("read-only state")
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
}

/** LaunchedEffect with a compiled suspend lambda (a Function2 of the scope and the continuation). */
@Composable
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: Function2<*, *, *>) =
    androidx.compose.runtime.LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)

/** ModalBottomSheetState.isVisible */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
fun androidx.compose.material.ModalBottomSheetState.c(): Boolean = isVisible

/** Mavericks' collectAsState of the selected leaderboard country (its compiled property reference). */
@Composable
fun <S : MavericksState> MavericksViewModel<S>.collectAsState(
    property: app.ui3.SelectedLeaderboardCountryCodeProperty.Companion,
): MutableState<Any?> = collectAsState(app.ui3.SelectedLeaderboardCountryCodeProperty.INSTANCE)
