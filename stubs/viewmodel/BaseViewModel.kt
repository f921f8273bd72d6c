package viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import java.lang.reflect.Method
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Forwards to com.airbnb.mvrx.MavericksViewModel (also named t8.t_2): the view models' base under
 * the member names the code calls. c, dispatch, updateState and handleAction are setState; the
 * suspend-block extension a is execute; the property b is viewModelScope; b() is onCleared. The
 * static forms (a, launch, launchTask, launchRequest, execute) are execute's compiled default-argument
 * form (view model, block, dispatcher, reducer, mask) and take any MavericksViewModel; so do the
 * extensions below, which callers outside a view model use.
 */
abstract class BaseViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    val b: CoroutineScope get() = viewModelScope

    @Suppress("UNCHECKED_CAST")
    fun c(reducer: S.() -> Any?) = setState { reducer(this) as S }

    fun dispatch(reducer: (S) -> Any?) = c(reducer)

    fun updateState(reducer: (S) -> Any?) = c(reducer)

    fun handleAction(reducer: (S) -> Any?) = c(reducer)

    fun update(reducer: (S) -> Any?) = c(reducer)

    fun <T> (suspend () -> T).a(dispatcher: CoroutineDispatcher? = null, reducer: S.(Async<T>) -> S): Job =
        execute(dispatcher, null, reducer)

    open fun b() = super.onCleared()

    override fun onCleared() = b()

    companion object {
        /** MavericksViewModel.execute on [viewModel]; bit 0 of [mask] leaves the dispatcher unset. */
        @JvmStatic
        @JvmOverloads
        fun execute(
            viewModel: MavericksViewModel<*>, block: Any, dispatcher: CoroutineDispatcher?,
            reducer: Function2<*, *, *>, mask: Int = 0
        ): Job = executeMethod.invoke(viewModel, block, if (mask and 1 != 0) null else dispatcher, null, reducer) as Job

        @JvmStatic
        fun a(viewModel: MavericksViewModel<*>, block: Any, dispatcher: CoroutineDispatcher?, reducer: Function2<*, *, *>, mask: Int) =
            execute(viewModel, block, dispatcher, reducer, mask)

        @JvmStatic
        fun launch(viewModel: MavericksViewModel<*>, block: Any, dispatcher: CoroutineDispatcher?, reducer: Function2<*, *, *>, mask: Int) =
            execute(viewModel, block, dispatcher, reducer, mask)

        @JvmStatic
        fun launchTask(viewModel: MavericksViewModel<*>, block: Any, dispatcher: CoroutineDispatcher?, reducer: Function2<*, *, *>, mask: Int) =
            execute(viewModel, block, dispatcher, reducer, mask)

        @JvmStatic
        fun launchRequest(viewModel: MavericksViewModel<*>, block: Any, dispatcher: CoroutineDispatcher?, reducer: Function2<*, *, *>, mask: Int) =
            execute(viewModel, block, dispatcher, reducer, mask)

        /** MavericksViewModel.setState on [viewModel], for Java callers. */
        @JvmStatic
        fun updateState(viewModel: MavericksViewModel<*>, reducer: Function1<*, *>) {
            setStateMethod.invoke(viewModel, reducer)
        }
    }
}

private fun protectedMethod(name: String, vararg types: Class<*>): Method =
    MavericksViewModel::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

private val setStateMethod by lazy { protectedMethod("setState", Function1::class.java) }

private val executeMethod by lazy {
    protectedMethod("execute", Function1::class.java, CoroutineDispatcher::class.java, KProperty1::class.java, Function2::class.java)
}

@Suppress("UNCHECKED_CAST")
private fun <S : MavericksState> MavericksViewModel<S>.forwardSetState(reducer: (S) -> Any?) {
    setStateMethod.invoke(this, { state: S -> reducer(state) as S })
}

/** setState, called from outside the view model. */
fun <S : MavericksState> MavericksViewModel<S>.setState(reducer: (S) -> Any?) = forwardSetState(reducer)

/** setState, called from outside the view model. */
fun <S : MavericksState> MavericksViewModel<S>.dispatch(reducer: (S) -> Any?) = forwardSetState(reducer)

/** setState, called from outside the view model. */
fun <S : MavericksState> MavericksViewModel<S>.updateState(reducer: S.() -> Any?) = forwardSetState(reducer)

/** setState, called from outside the view model. */
fun <S : MavericksState> MavericksViewModel<S>.submit(reducer: (S) -> Any?) = forwardSetState(reducer)

/** setState, called from outside the view model. */
fun <S : MavericksState> MavericksViewModel<S>.c(reducer: S.() -> Any?) = forwardSetState(reducer)

/** com.airbnb.mvrx.withState, called as a member. */
fun <S : MavericksState, R> MavericksViewModel<S>.withState(block: (S) -> R): R = com.airbnb.mvrx.withState(this, block)

/** execute (block, dispatcher, reducer), called as a member. */
fun MavericksViewModel<*>.launchCoroutine(block: Any, dispatcher: CoroutineDispatcher?, reducer: Function2<*, *, *>): Job =
    BaseViewModel.execute(this, block, dispatcher, reducer)

/** execute's compiled default-argument form, called as a member. */
fun MavericksViewModel<*>.launch(block: Any, dispatcher: CoroutineDispatcher?, reducer: Function2<*, *, *>, mask: Int): Job =
    BaseViewModel.execute(this, block, dispatcher, reducer, mask)
