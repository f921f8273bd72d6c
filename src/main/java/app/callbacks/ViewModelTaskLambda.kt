/*
 * Runs one of several view-model data loads chosen by an integer task id and returns the result as
 * Any? for the caller to cast. ViewModelTaskLambda carries the argument and id together so they
 * can be handed over as one suspend block. The meaning of the argument depends on the id: ids 0 to
 * 4 and 6 cast it to a specific view model, id 5 compares it with detox names, and any other id
 * casts it to FocusSessionViewModel. A mismatched pair therefore fails with ClassCastException.
 */
package app.callbacks

import app.detox.DetoxListLoader
import app.navigation.Destination
import app.registrar.AppUiHelpers
import app.resources.DrawableResources
import app.resources.StringResources
import app.ui.components2.getCurrentUser
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import org.syretec.galvebex.features.mainActivityPage.MainActivityPageViewModel
import org.syretec.galvebex.features.mainActivityPage.data.MixpanelData
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * Runs the view-model data task selected by [taskId] on [argument] and returns its result.
 */
internal suspend fun runViewModelTask(argument: Any?, taskId: Int): Any? {
    return when (taskId) {
            0 -> {
                // Requests post tags with the stored auth token and the current user's uid, or an
                // empty uid when there is no user; the third argument is passed as 1.
                val response = (argument as CommunityViewModel).apiService.getPostTags(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    getCurrentUser()?.uid ?: "",
                    1
                ).body()

                // If the response body, its data or its tags are null, nine built-in tag names are
                // returned instead, so this branch never yields null.
                response?.data?.tags ?: listOf("Article", "Meme", "Motivation", "Question", "Random", "Success story", "Victory", "Sports", "Education")
            }

            1 -> {
                val response = (argument as InviteFriendViewModel).apiParams.getFriends(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    (getCurrentUser()?.uid ?: "")
                ).body()

                // Returns null when the body or its data is null; there is no fallback list here,
                // unlike task 0.
                response?.data
            }

            2 -> {
                (argument as SchedulePageViewModel).repository.loadAppUsageList()
            }

            3 -> {
                val repository = (argument as LandingPageViewModel).landingPageRepository
                // Builds five bottom-navigation items in a fixed order. Labels are read through
                // the localized context each time, so they follow the app's current locale.
                arrayListOf(
                    BottomNavItemDataModel(
                        imgResource = DrawableResources.home__non_selected,
                        imgResourceSelected = DrawableResources.home_selected,
                        route = Destination.APP_DETOX,
                        label = AppUtils.getLocalizedContext().getString(StringResources.app_limit)
                    ),
                    BottomNavItemDataModel(
                        imgResource = DrawableResources.schedule__non_selected,
                        imgResourceSelected = DrawableResources.schedule_selected,
                        route = Destination.SCHEDULE,
                        label = AppUtils.getLocalizedContext().getString(StringResources.schedule)
                    ),
                    BottomNavItemDataModel(
                        imgResource = DrawableResources.app_detox__non_selected,
                        imgResourceSelected = DrawableResources.app_detox_selected,
                        route = Destination.HOME,
                        label = AppUtils.getLocalizedContext().getString(StringResources.focus)
                    ),
                    BottomNavItemDataModel(
                        imgResource = DrawableResources.strict__non_selected,
                        imgResourceSelected = DrawableResources.strict_selected,
                        route = Destination.STRICT_MODE,
                        label = AppUtils.getLocalizedContext().getString(StringResources.strict_mode)
                    ),
                    BottomNavItemDataModel(
                        imgResource = DrawableResources.robot,
                        imgResourceSelected = DrawableResources.robot,
                        route = Destination.PROFILE,
                        label = AppUtils.getLocalizedContext().getString(StringResources.profile)
                    )
                )
            }

            4 -> {
                (argument as AppDetoxViewModel).repository.loadUsageInfo()
            }

            5 -> {
                // The argument is the detox name to exclude. With a null argument, only items
                // whose name is null are dropped.
                val filteredDetoxItems = DetoxListLoader.loadDetoxItems().filter { it.appDetoxName != argument }
                // Presized to the filtered count, since each remaining item adds exactly one pair.
                val filteredDetoxItemPairs = ArrayList<Pair<String?, String?>>(filteredDetoxItems.size)
                val iterator = filteredDetoxItems.iterator()
                while (iterator.hasNext()) {
                    val appDetoxItemModel = iterator.next()
                    // Pair order is selected apps first and detox name second.
                    filteredDetoxItemPairs.add(
                        Pair(
                            appDetoxItemModel.selectedApps,
                            appDetoxItemModel.appDetoxName
                        )
                    )
                }
                filteredDetoxItemPairs
            }

            6 -> {
                val apiCalls = (argument as MainActivityPageViewModel).apiCalls
                // The id is null when no analytics instance is available, and it is sent as null.
                val mixpanelData = MixpanelData(mixpanelId = AppUiHelpers.getMixpanelInstance()?.distinctId)
                val sendMixpanelData = apiCalls.sendMixpanelData(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    mixpanelData
                ).body()
                // Only an exact "success" message sets the flag. Any other reply, or a null body,
                // leaves the flag unchanged.
                if ((sendMixpanelData?.message) == "success") {
                    GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = true
                }
                // The result is Unit, so callers of task 6 get no data back.
                Unit
            }

            else -> {
                (argument as FocusSessionViewModel).repository.loadAppUsage()
            }
        }
}

/**
 * The view models' data task as the suspend block that execute runs: runViewModelTask on
 * [argument] with [taskId].
 */
class ViewModelTaskLambda(
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
    private val taskId: Int,
) : suspend () -> Any? {
    /**
     * Each call reruns the selected task, so invoking the same instance twice repeats the network
     * request or load.
     */
    override suspend fun invoke(): Any? = runViewModelTask(argument, taskId)
}
