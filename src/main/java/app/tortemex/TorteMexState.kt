package app.tortemex

import com.airbnb.mvrx.MavericksState

/**
 * The buddy's long-sentence check: the sentence to copy, whether the text typed so far strays from
 * it, the attempts left today and the wait until they are given back.
 */
data class TorteMexState(
    val sentenceToWrite: String = "",
    val isEnteredTextFalse: Boolean = false,
    val countDownTime: String = "",
    val countRemaining: Int = TorteMexRepository.DAILY_ATTEMPTS,
) : MavericksState

 * State of the long-sentence confirmation: the sentence to copy, whether the text typed so far
 * departs from it, and the countdown and attempts the screen shows.
    val countRemaining: Int = 0,
