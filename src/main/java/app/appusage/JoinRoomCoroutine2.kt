/*
 * Fetches a room by id with the stored auth token and, when the body reports status 200, copies
 * the room's apps, websites, keywords, duration and intention into the focus-session view model,
 * then calls onSuccess and returns success. Before matching apps it suspends until the view
 * model's app list loads or the wait runs out. Every other outcome returns a failure tagged with a
 * string and, when onMessage is given, reports a localized message.
 */
package app.appusage

import app.context.AppContextHolder
import viewmodel.updateState
import no.AppHelpers
import app.resources.StringResources
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

suspend fun JoinRoomCoroutine2(
    viewModel: FocusSessionViewModel,
    roomId: String,
    sessionState: FocusSessionState?,
    onMessage: ((String) -> Unit)?,
    onSuccess : () -> Unit
): Result<Any> {
    // The request runs before the try, so an exception thrown by getRoom itself reaches the caller
    // instead of the catch clauses below.
    val response = viewModel.apiCalls.getRoom(token = GalvebexSharedPrefs.AUTH_TOKEN, roomId = roomId)
    try {
        when {
            // Success is judged by the status inside the body, while the 400 and 404 branches use
            // the HTTP code; any other case falls to the else branch.
            response.body()?.status == 200 -> {
                val room = response.body()?.data?.room
                val nApps =
                    room?.appsBlocked?.map { it.trim() } ?: listOf()
                val nWebsite=
                    room?.websiteBlocked?.map { it.trim() } ?: listOf()
                val nKeywords=
                    room?.keywordsBlocked?.map { it.trim() } ?: listOf()
                val nDuration = room?.duration ?: 0L
                val nIntention = room?.intention ?: ""
                // With the post-decrement test, 120 allows at most 120 waits of 100 ms, about 12
                // seconds; if the list still has not loaded, matching below yields an empty list
                // and the join fails.
                var tries = 120

                // Poll the view model's live state every 100 ms, at most 120 times, until the app
                // list has loaded
                while (viewModel.sessionState.appList !is Success<List<AppUsageInfo?>?> && tries-- != 0) {
                    delay(timeMillis = 100)
                }

                // The room's apps that are among this device's loaded apps, each once (as the
                // creator's QuickSessionJoinTask keeps them). If the session app list has no data,
                // the whole chain is null, leaving an empty list.
                val nAppList =
                    viewModel.sessionState.appList.invoke()?.map {
                        // Example: room apps [" a", "b "] trim to [a, b]; loaded packages [b, c]
                        // intersect to [b].
                        it?.packageName?.trim()
                    }?.intersect(nApps.toSet())?.map { it.toString() } ?: listOf()

                // The room's websites are appended after the session's own selections, so a site
                // in both lists appears twice; a null session state drops the room's websites
                // entirely.
                val nWebsiteList =
                    sessionState?.selectedWebsite?.plus(nWebsite.distinct()) ?: listOf()

                val nKeywordList =
                    sessionState?.selectedKeywords?.plus(nKeywords.distinct()) ?: listOf()


                // Any one of a zero duration, an empty intention or no matching app rejects the
                // join.
                if (nDuration == 0L || nIntention == "" || nAppList.isEmpty()) {

                    onMessage?.invoke(AppContextHolder.context.resources.getString(
                        StringResources.no_apps_matching))

                    return Result.failure(Throwable("readyPage_user_data_not_matching"))
                }
                else {
                    viewModel.setSelectedApps(nAppList)
                    viewModel.onAllowedAppsChanged(nWebsiteList)
                    viewModel.onBlockedAppsChanged(nKeywordList)
                    viewModel.onDurationSelected(nDuration)
                    val intention = Pair(
                        first = nIntention,
                        second = AppHelpers.intentionIcon(nIntention)
                    )
                    viewModel.updateState { copy(intention = intention) }
                    viewModel.updateState { copy(joinRoomResponse = response, roomId = roomId) }
                    onSuccess()
                    return Result.success("readyPage")
                }
            }
            response.code() == 400 -> {
                onMessage?.invoke(AppContextHolder.context.resources.getString(
                    StringResources.room_full))
                return Result.failure(Throwable("readyPage_room_not_active_or_filled"))
            }
            response.code() == 404 -> {
                onMessage?.invoke(AppContextHolder.context.resources.getString(
                    StringResources.room_not_found))
                return Result.failure(Throwable("readyPage_room_not_found"))
            }
            else -> {
                onMessage?.invoke(AppContextHolder.context.resources.getString(
                    StringResources.no_apps_matching))
                return Result.failure(Throwable("readyPage"))
            }
        }
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation, including during delay, still cancels the coroutine
        // instead of becoming a failure result.
        throw exception
    } catch (exception: Exception) {
        bp.b_2.a.b(exception.toString())
        onMessage?.invoke("")
        return Result.failure(Throwable("readyPage"))
    }
}
