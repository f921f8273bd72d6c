/*
 * A reducer that writes the streak, coins, leaderboard rank and both limit values into
 * SettingPageState; isLimitExceeded compares limitValue against todayUsage.
 */
package settingspage

internal class SettingPageStreakUpdater(
    private val coins: Int,
    private val leaderboardRank: Int,
    private val streak: Long,
    private val limitValue: Long,
    private val limit: String
) : (SettingPageState) -> SettingPageState {
    override fun invoke(p1: SettingPageState): SettingPageState = p1.copy(
        streak = streak,
        limit = limit,
        coins = coins,
        leaderboardRank = leaderboardRank,
        limitValue = limitValue
    )
}
