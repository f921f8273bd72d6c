package app.compose.runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * An int held in a snapshot state (a rating's stars, a selected tab, a page's variant) under the
 * names the Java lambdas call: getState reads it, updateValue sets it.
 */
class RatingState(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun getState(): Int = intValue

    fun updateValue(value: Int) {
        intValue = value
    }
}
