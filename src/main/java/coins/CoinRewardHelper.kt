package coins

import android.provider.Settings
import app.context.AppContextHolder
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import popup.PopupDecider
import time.Clock
import time.TimeZoneHelper
import time.now
import time.elapsedSince
import app.links.AppUtils

// computes coins from tracking
object CoinRewardHelper {

    /**
     * Only whole minutes count, at 0.004 coins each; under about 250 minutes the result is 0.
     */
    fun calculateRewardCoins(maxRewardCoins: Int, trackingTime: Long): Long {
        val trackedMinutes = trackingTime / (60 * 1000)

    // total coins for the tracked minutes
        val coins_perMin = trackedMinutes * 0.004f

        if (trackedMinutes > 30) {
            // cap the coins at the smaller of the maximum and 10
            return minOf(coins_perMin.toLong(), minOf(maxRewardCoins, 10).toLong())
        }

    // toLong() drops the fraction, so 300 minutes gives 1.2 and returns 1.
    return coins_perMin.toLong()
}

    // for blocking complete operation
    fun recordBlockingCompleteCoin(recordItem: SessionCoinsRewardParams){
        // Rewards of zero or less are never recorded.
        if (recordItem.coins <= 0) return

        // only when automatic date and time is enabled
    if (Settings.Global.getInt(AppContextHolder.getContext().contentResolver, "auto_time", 0) == 0) return


    // A missing or unreadable stored list starts as empty.
    val list = AppUtils.fromJson(BlockingCompleteCoinList::class.java, GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST)?.list
        ?: arrayListOf()

    // don't add if the same type and name was already recorded recently
    val existAlready = list.find {
        // The same type and name within 10 seconds of an earlier entry counts as a duplicate.
        it.type == recordItem.type && it.name == recordItem.name &&
                Clock.now(TimeZoneHelper.DEFAULT).elapsedSince(-1, it.time).millis < 10000L
    }

    if (existAlready != null) return

    list.add(recordItem)
    LoggerHolder.logger.debug(list.toList().toString())

    PopupDecider.coinCollectSkipped = false

    // persist the updated list
    val listToSave = BlockingCompleteCoinList(list).toString()

    // Saved only when a new item was added; every early return leaves the stored list unchanged.
    GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = listToSave
    }
}
