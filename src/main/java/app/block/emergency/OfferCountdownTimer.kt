/*
 * Drives countdown labels on BlockWindowOverlay from an Android CountDownTimer. Each tick writes
 * text into one of the overlay's views, and onFinish either hides the emergency access container
 * or refreshes the rating views. The view references are null-safe, so ticks do nothing when a
 * view is absent.
 */
package app.block.emergency

import android.os.CountDownTimer
import android.view.View
import app.detox2.AppDetoxUtils
import app.ui.getFreeTrialTimeLeft
import logging.LoggerHolder
import app.block.emergency.BlockWindowOverlay.emergencyAccessContainer
import app.block.emergency.BlockWindowOverlay.freeTrialCountDownText
import app.block.emergency.BlockWindowOverlay.timeRemainingText
import app.block.emergency.BlockWindowOverlay.updateRatingViews

// kind 0 updates the remaining-time label; any other kind updates the free-trial countdown.
internal class OfferCountdownTimer(
    private val kind: Int,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                // A failure while formatting or setting the text is logged, and the timer keeps
                // ticking.
                try {
                    val seconds = millisUntilFinished / 1000
                    val countdownString = AppDetoxUtils.formatDuration(millisUntilFinished)
                    timeRemainingText?.text = countdownString
                } catch (e: Exception) {
                    LoggerHolder.logError()
                }
            }

            else -> {
                // runCatching drops any exception without logging it.
                runCatching {
                    val freeTrialCountdownString = getFreeTrialTimeLeft()
                    freeTrialCountDownText?.text = freeTrialCountdownString
                    // The rating views refresh as soon as the label shows all zeros, before
                    // onFinish fires.
                    if (freeTrialCountdownString == "00d : 00h : 00m") {
                        updateRatingViews()
                    }
                }
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                emergencyAccessContainer?.visibility = View.GONE
            }

            else -> {
                updateRatingViews()
            }
        }
    }
}
