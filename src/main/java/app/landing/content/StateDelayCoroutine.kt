/*
 * Suspend briefly, then store 1 after 1000 ms or 2 after 300 ms in the given state holder.
 */
package app.landing.content

import kotlinx.coroutines.delay
import ui.ValueState

suspend fun setStateAfterOneSecond(stateHolder: ValueState<Int>) {

        delay(1000)
        stateHolder.value = 1
}

suspend fun setStateAfterThreeHundredMillis(stateHolder: ValueState<Int>) {

        delay(300)
        stateHolder.value = 2
}
