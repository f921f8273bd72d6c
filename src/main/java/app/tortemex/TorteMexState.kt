package app.tortemex

import com.airbnb.mvrx.MavericksState

/**
 * State of the long-sentence confirmation: the sentence to copy, whether the text typed so far
 * departs from it, and the countdown and attempts the screen shows.
 */
data class TorteMexState(
    val sentenceToWrite: String = "",
    val isEnteredTextFalse: Boolean = false,
    val countDownTime: String = "",
    val countRemaining: Int = 0,
) : MavericksState
