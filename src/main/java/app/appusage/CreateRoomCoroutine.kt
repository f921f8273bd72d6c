package app.appusage

import app.context.AppContextHolder
import branchlink.ShortLinkListener
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.CreateRoomParams

/**
 * Creates a group focus room from [state], stores its code and builds a Branch share link for it.
 */
suspend fun FocusSessionViewModel.createRoomCoroutine(
    state: FocusSessionState
): Result<String> {

    val TAG = "createRoom"

    // Closing the previously shared room runs on IO in sessionScope and ends before the create
    // request: alongside it, it could read the new room's code and close that room instead.
    sessionScope.launch(Dispatchers.IO) { clearSharedGroupCode() }.join()

    // The room's stake and reward are the 10 and 100 coins its share page shows; the duration is the
    // selected duration pair's milliseconds, which a joiner reads back as the room's Long duration.
    val requestBody = CreateRoomParams(
        stakeAmount = 10,
        appsBlocked = state.selectedApps.map { it.packageName },
        intention = state.intention.first,
        duration = state.selectedDuration.first,
        rewardAmount = 100,
    )

    val response = focusSessionRepository
        .createRoom(GalvebexSharedPrefs.AUTH_TOKEN, requestBody)

    val body = response.body()
    // A missing body or any status other than 200 fails with TAG as the message.
    if (body == null || body.status != 200) {
        return Result.failure(Throwable(TAG))
    }

    // A missing code is stored as an empty string, which clearSharedGroupCode treats as nothing to
    // close.
    GalvebexSharedPrefs.GROUP_CODE_TO_SHARE =
        response.body()?.data?.code ?: ""
    val groupCode = GalvebexSharedPrefs.GROUP_CODE_TO_SHARE

    // Suspends until the continuation handed to ShortLinkListener is resumed or cancelled.
    suspendCancellableCoroutine<String?> { continuation ->

        BranchUniversalObject()
            .setCanonicalIdentifier("content/groupFocusSession")
            .setTitle("Stillwave")
            .setContentDescription("Stillwave")
            .generateShortUrl(
                AppContextHolder.getContext(),

                LinkProperties()
                    .setChannel("android")
                    .setFeature("groupFocusSession")
                    .addControlParameter(
                        "roomId",
                        groupCode
                    ),
                ShortLinkListener(continuation)
            )

        continuation.invokeOnCancellation { }
    }

    return Result.success(TAG)
}

/**
 * The room creation as the block that FocusSessionDispatchLambda executes: createRoomCoroutine on
 * [state].
 */
class CreateRoomCoroutine(
    private val viewModel: FocusSessionViewModel,
    private val state: FocusSessionState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Result<String> {
    override suspend fun invoke(): Result<String> = viewModel.createRoomCoroutine(state)
}
