/*
 * A reducer that copies the restore-streak flag and the friend and invite counts into
 * SettingPageState, leaving the other fields unchanged.
 */
package settingspage

class SettingPageRestoreStreakUpdater(
    private val friendCount: Int,
    private val inviteCount: Int,
    private val isShowRestoreStreak: Boolean,
) : (SettingPageState) -> SettingPageState {
    override fun invoke(p1: SettingPageState): SettingPageState = p1.copy(
        isShowRestoreStreak = isShowRestoreStreak,
        friendCount = friendCount,
        inviteCount = inviteCount
    )
}
