package app.tortemex

import json.JsonUtils
import org.joda.time.DateTime
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.buddyOption.data.TorteMexTime
import time.Clock

/**
 * The daily long-sentence attempts, kept as a TorteMexTime in
 * GalvebexSharedPrefs.LONG_SENTENCE_DAILY_ATTEMPT_REMAINING (the profile sync gives them back each
 * new day; a stored day other than today counts as a full set here too).
 */
class TorteMexRepository {

    /** The attempts left today. */
    fun attemptsLeft(now: Long = Clock().millis): Int {
        val stored = JsonUtils.fromJson(TorteMexTime::class.java, GalvebexSharedPrefs.LONG_SENTENCE_DAILY_ATTEMPT_REMAINING)
            ?: return DAILY_ATTEMPTS
        return if (sameDay(stored.timeStamp, now)) stored.countAvailable else DAILY_ATTEMPTS
    }

    /** Spends one attempt (none below zero) and returns what is left. */
    fun useAttempt(now: Long = Clock().millis): Int {
        val left = (attemptsLeft(now) - 1).coerceAtLeast(0)
        GalvebexSharedPrefs.LONG_SENTENCE_DAILY_ATTEMPT_REMAINING = JsonUtils.toJson(TorteMexTime(now, left))
        return left

    /** The wait until the attempts come back (midnight), as "HH:mm:ss". */
    fun waitUntilReset(now: Long = Clock().millis): String {
        val midnight = DateTime(now).plusDays(1).withTimeAtStartOfDay().millis
        val seconds = (midnight - now) / 1000
        return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)

    private fun sameDay(a: Long, b: Long): Boolean =
        DateTime(a).withTimeAtStartOfDay() == DateTime(b).withTimeAtStartOfDay()

    companion object {
        const val DAILY_ATTEMPTS = 5
}

/** The long-sentence confirmation's repository; the sentence is made in the view model, so it holds nothing. */
class TorteMexRepository
