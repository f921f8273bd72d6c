/*
 * Sorts eight fixed milestones, each a pair of referral count and coin amount, into running,
 * upcoming and completed lists by comparing them with the user's referred count. It also turns
 * package names into usage entries, each with an app label and an icon bitmap drawn at 40 scaled
 * units square.
 */
package referral

import app.context.AppContextHolder
import icons.AppIcon
import imaging.drawableToBitmap
import org.syretec.galvebex.features.referral.repo.ReferralViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import status.SessionStatus
import app.screen.dimen.ScreenScale
import app.links.AppUtils

fun loadReferralProgress(vm: ReferralViewModel): ArrayList<Pair<SessionStatus, ArrayList<Pair<Int, Int>>>> {
        // A missing profile or user counts as zero referrals.
        val referrerCount = vm.referralRepository.getUserProfile()?.user?.referredCount ?: 0
        // The buckets are indexed by position below, so their order matters: 0 running, 1
        // upcoming, 2 completed.
        val referralData = arrayListOf<Pair<SessionStatus, ArrayList<Pair<Int, Int>>>>().apply {
            add(SessionStatus.RUNNING to arrayListOf())
            add(SessionStatus.UPCOMING to arrayListOf())
            add(SessionStatus.COMPLETED to arrayListOf())
        }

        // first unreached milestone is running, later ones upcoming, reached ones completed
        arrayOf(
            1 to 7,
            3 to 12,
            5 to 20,
            7 to 28,
            9 to 36,
            11 to 44,
            13 to 52,
            15 to 365
        ).forEach { (countThreshold, coinThreshold) ->
            when {
                // Because thresholds rise, only the first one above the count runs. With 4
                // referrals, 1 and 3 complete, 5 runs and 7 to 15 are upcoming. With 15 or more,
                // only the completed list is filled.
                countThreshold > referrerCount && referralData[0].second.isEmpty() ->
                    referralData[0].second.add(countThreshold to coinThreshold)
                countThreshold > referrerCount -> referralData[1].second.add(countThreshold to coinThreshold)
                countThreshold <= referrerCount -> referralData[2].second.add(countThreshold to coinThreshold)
            }
        }

    return referralData
}

suspend fun loadAppUsageInfos(packageNames: List<String>): List<AppUsageInfo> {
    // Keeps input order and gives one entry per name, duplicates included.
    return packageNames.map { packageName ->
        AppUsageInfo(
            packageName = packageName,
            appName = AppUtils.getAppLabel(AppContextHolder.getContext(), packageName),
            imageBitmap = AppUtils.getAppIcon(AppContextHolder.getContext(), packageName)?.let { drawable ->
                val dp = ScreenScale.scale(40)
                // A missing icon or a failed conversion leaves imageBitmap null but keeps the
                // entry.
                drawable.drawableToBitmap(dp.toInt(), dp.toInt())?.let { AppIcon(it) }
            }
        )
    }
}
