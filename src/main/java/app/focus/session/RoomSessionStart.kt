package app.focus.session

import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import mo.b_2
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import time.Clock

/**
 * SessionPageUtils.startSession under the parameter names the joined room's start
 * (app.lambdas.FetchRoomWinnerContinuation) calls it with, in the same order: the duration
 * ([roomId]), the selected apps, websites and keywords, the view model, whether a session runs,
 * the landing view model, the lists shown (apps, websites, keywords), the intention, the start
 * time ([startTimestamp]), modeOneFirstEntry ([canRetry]) and the callback ([onfailure]).
 */
@Suppress("UNCHECKED_CAST")
fun startSession(
    roomId: Long,
    taggedFriendList: List<*>,
    inviteFriendList: List<String>,
    localUserContacts: List<*>,
    focusSessionViewModel: FocusSessionViewModel,
    sessionStarted: Boolean,
    landingPageViewModel: LandingPageViewModel,
    leaderbordList: List<*>,
    friendsList: List<*>,
    inviteFriendsList: List<*>,
    intentionId: String,
    startTimestamp: Clock,
    canRetry: Boolean,
    onfailure: (Boolean) -> Any?,
) = SessionPageUtils.startSession(
    roomId, taggedFriendList as List<AppUsageInfo>, inviteFriendList, localUserContacts as List<String>,
    focusSessionViewModel, sessionStarted, landingPageViewModel, leaderbordList as List<AppUsageInfo>,
    friendsList as List<String>, inviteFriendsList as List<String>, intentionId, b_2(startTimestamp.millis),
    canRetry, { onfailure(it) },
)
