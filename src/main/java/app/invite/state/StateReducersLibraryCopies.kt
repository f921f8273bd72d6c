package app.invite.state

import app.animation.Orientation
import ii.ThreadState
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import l0.TextFieldScrollerPosition
import saver.SaveableStateHolderImpl
import ui.scroll.LazySaveableStateHolder

/**
 * The kinds of [StateReducers] that copy library internals (Compose's lazy and saveable state
 * holders, kotlinx.coroutines' thread-context state, foundation's text-field scroller saver).
 */
class StateReducersLibraryCopies(caseIndex: Int) : StateReducers(caseIndex) {

        override fun invoke(first: Any?, second: Any?): Any? {
            return when (caseIndex) {
                7 -> {
                    val state = second as LazySaveableStateHolder
                    // An empty save result becomes null rather than an empty map.
                    state.performSave().takeIf { it.isNotEmpty() }
                }
                14 -> {
                    val state = first as ThreadState
                    val element = second as CoroutineContext.Element
                    if (element is ThreadContextElement<*>) {
                        val threadElement = element as ThreadContextElement<Any?>
                        // The returned value is stored at the same index as its element, so the
                        // two arrays stay paired.
                        val value = threadElement.updateThreadContext(state.context)
                        state.values[state.i] = value
                        state.elements[state.i] = threadElement
                        // values and elements must have room at index i for every thread context
                        // element in the context.
                        state.i = state.i + 1
                    }
                    state
                }
                17 -> {
                    val position = second as TextFieldScrollerPosition
                    val group = position.offset
                    val fullHeight = position.orientation === Orientation.Vertical
                    // A two-element list: the offset first, then whether the orientation is
                    // Vertical.
                    listOf(group, fullHeight)
                }
                26 -> {
                    // Saves every registry; registries with nothing to save are dropped
                    val holder = second as SaveableStateHolderImpl
                    val savedStates = holder.savedStates
                    holder.registries.forEach { key, registry ->
                        val savedState = registry.performSave()
                        if (savedState.isEmpty()) {
                            // Empty results are removed rather than stored, so stale entries for
                            // that key do not survive.
                            savedStates.remove(key)
                        } else {
                            savedStates.put(key, savedState)
                        }
                    }
                    // Returns null when no registry had anything to save.
                    savedStates.takeIf { it.isNotEmpty() }
                }
                else -> super.invoke(first, second)
            }
        }
    }
