/*
 * A state-to-state function that writes four captured permission flags into
 * OnBoardingFlowPageState. It can be passed wherever such a reducer is expected.
 */
package onboarding

class PermissionUpdater(
    private val hasUsageAccessPermission: Boolean,
    private val hasNotificationAccessPermission: Boolean,
    private val hasDisplayOverOtherAppPermission: Boolean,
    private val hasPostNotificationPermission: Boolean
) : (OnBoardingFlowPageState) -> OnBoardingFlowPageState {
    override fun invoke(state: OnBoardingFlowPageState): OnBoardingFlowPageState {
        // Every other field, including the Async loads and isLoading, carries over unchanged, and
        // the passed-in state is not modified.
        return state.copy(
            hasUsageAccessPermission = hasUsageAccessPermission,
            hasNotificationAccessPermission = hasNotificationAccessPermission,
            hasDisplayOverOtherAppPermission = hasDisplayOverOtherAppPermission,
            hasPostNotificationPermission = hasPostNotificationPermission
        )
    }

}
