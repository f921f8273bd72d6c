/*
 * Declares the backend's HTTP endpoints as suspend functions, which Retrofit implements through
 * the client built in RetrofitHolder and exposed as ApiHolder.api. Most calls put the auth token
 * in a token header and send either a Gson-serialized body or query values. Most return
 * Response<T>, so a non-2xx reply comes back as a value rather than an exception, while
 * getScreenTimeLimit and getActiveSession return the body type directly and throw on such a reply.
 * The methods with bodies add app logic on top: resetStreakData sends a pending reset time stored
 * in GalvebexSharedPrefs through resetStreak and clears it on success, and getUserInviteLink
 * builds and stores an invite link.
 */
package app.focus.coroutines

import org.syretec.galvebex.utils.deviceCountryCodeUtil.DeviceLocationInfoFromIP
import okhttp3.RequestBody
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.CoinDeductionParams
import org.syretec.galvebex.features.coinFeature.data.CoinLeaderboardResponse
import org.syretec.galvebex.features.coinFeature.data.CoinPurchaseParams
import org.syretec.galvebex.features.coinFeature.data.CoinsHistoryApiData
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardsParams
import org.syretec.galvebex.features.coinFeature.data.SocialChallengeRewardParam
import org.syretec.galvebex.features.coinFeature.data.SocialUserStatusResponse
import org.syretec.galvebex.features.community.data.BlockUserParams
import org.syretec.galvebex.features.community.data.CommunityAllPostResponse
import org.syretec.galvebex.features.community.data.CommunityImageUploadResponse
import org.syretec.galvebex.features.community.data.CommunityLikeParams
import org.syretec.galvebex.features.community.data.CommunityTextParams
import org.syretec.galvebex.features.community.data.PostTagsResponse
import org.syretec.galvebex.features.community.postDetailPage.data.CommentsReportApiParam
import org.syretec.galvebex.features.community.postDetailPage.data.CommentsSubmitApiParam
import org.syretec.galvebex.features.community.postDetailPage.data.PostDetailApiResponse
import org.syretec.galvebex.features.donateCoffee.data.DonateCoffeeParams
import org.syretec.galvebex.features.focusSessionPage.data.CreateRoomParams
import org.syretec.galvebex.features.focusSessionPage.data.CreateRoomResponse
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomParams
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomResponse
import org.syretec.galvebex.features.focusSessionPage.data.LeaveRoomParams
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendX
import org.syretec.galvebex.features.focusSessionPage.data.RoomStatus
import org.syretec.galvebex.features.inviteFriend.data.StoreUserContactsParams
import org.syretec.galvebex.features.inviteFriend.data.UserFriendsResponse
import org.syretec.galvebex.features.inviteFriend.data.UserInvitationParams
import org.syretec.galvebex.features.landingPage.data.SetDeviceInfoData
import org.syretec.galvebex.features.mainActivityPage.data.MixpanelData
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseParams
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseResponse
import org.syretec.galvebex.features.pushScreenTimeDaily.data.ScreenTimePushDataParams
import org.syretec.galvebex.features.referral.data.ReferralApiParams
import org.syretec.galvebex.features.settingsPage.data.StreakResetParam
import org.syretec.galvebex.features.scheduleSession.data.ActiveSessionResponse
import org.syretec.galvebex.features.settingsPage.data.ScreenTimeLimitResponse
import org.syretec.galvebex.features.settingsPage.data.StreakRestoreParam
import org.syretec.galvebex.features.shareScreenTime.data.UserFriendsScreenTimeResponse
import org.syretec.galvebex.features.signInSignUp.data.DeleteMyUserResponse
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpParams
import org.syretec.galvebex.features.signInSignUp.data.SignInSignUpResponse
import org.syretec.galvebex.features.splashScreen.data.UserProfileResponse
import org.syretec.galvebex.features.userFeedback.UserFeedbackParams
import org.syretec.galvebex.features.userFeedback.UserFeedbackResponse
import retrofit2.Response
import app.ui.components2.getCurrentUser
import invite.createInviteLink
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * RetrofitHolder passes all three constants with TimeUnit.MINUTES as the connect, read and write
 * timeouts, so changing the unit there changes what these numbers mean.
 */
const val CONNECTION_TIME_OUT = 1 // 1 min
const val READ_TIME_OUT = 1 // 1 min
const val WRITE_TIME_OUT = 5 // 5 mins

/**
 * Paths have no leading slash, so they resolve under the base URL's own path; a leading slash
 * would resolve from the host root and drop that path.
 */
interface ApiService {

    /**
     * Sign in or Signup users
     **/
     @POST("users/signup")
    suspend fun signUp(@Body signInSignUpParams: SignInSignUpParams): Response<SignInSignUpResponse>

    /***
     *Push device info
     */
    @POST("users/v1/device")
    suspend fun setDeviceInfo(@Header("token") token:String, @Body setDeviceInfoData: SetDeviceInfoData)
    : Response<UserFeedbackResponse>

    /***
     * for getting users respective device country code using ipapi (at the backend.url setting's
     * ip-api/json when that is set)
     */
    @GET
    suspend fun getDeviceLocationByIp(@Url url: String = System.getProperty("backend.url")?.plus("ip-api/json") ?: "http://ip-api.com/json"): Response<DeviceLocationInfoFromIP>

    /**
     * Get latest user profile data
     **/
    @GET("users/profile")
    suspend fun getUserProfile(
        @Header("uid") uid: String,
        @Header("token") token: String
    ): Response<UserProfileResponse>

    @HTTP(method = "DELETE", path = "users", hasBody = true)
    suspend fun deleteUser(@Header("uid") uid: String): Response<DeleteMyUserResponse>

    /**
     * Push dailyScreenTime data to backend server to update streaks
     **/
    @POST("streak/v1/daily-screentime")
    suspend fun pushDailyScreenTime(
        @Header("token") token: String,
        @Body streakResetParam: StreakResetParam
    ): Response<UserFeedbackResponse>

    /**
     * Reward the user with coins for a session
     **/
    @POST("sessions/v2/rewards")
    suspend fun submitSessionRewards(
        @Header("token") token: String,
        @Body sessionCoinsRewardParams: SessionCoinsRewardsParams
    ): Response<UserFeedbackResponse>

    /**
     * Coffee donation
     **/
    @POST("purchases/v1/donation")
    suspend fun donateCoffee(
        @Header("token") token: String,
        @Body donateCoffeeParams: DonateCoffeeParams
    ): Response<UserFeedbackResponse>

    /**
     * Use when buying premium plan
     **/
    @POST("users/premium")
    suspend fun purchasePremium(
        @Header("token") token: String,
        @Body premiumPlanPurchaseParams: PremiumPlanPurchaseParams
    ): Response<PremiumPlanPurchaseResponse>

    /**
     * Use when applying a referral code
     **/
    @POST("referral/validate")
    suspend fun validateReferral(@Body referralApiParams: ReferralApiParams): Response<PremiumPlanPurchaseResponse>

    /**
     * User Invitations
     **/
    @POST("users/v1/invitation")
    suspend fun sendInvitation(
        @Header("token") token: String,
        @Body userInvitationParams: UserInvitationParams
    ): Response<UserFeedbackResponse>

    /**
     * The signed-in user's invite link, made through Branch from the user's uid and e-mail and kept
     * in USER_INVITE_LINK (an empty string when no link could be made).
     */
    suspend fun getUserInviteLink(): String {
        // getCurrentUser may return null; then the uid and e-mail both fall back to empty strings,
        // and createInviteLink is still called with them.
        val user = getCurrentUser()
        // A null result from createInviteLink also becomes an empty string, so the caller always
        // gets a String.
        val link = createInviteLink(user?.uid ?: "", user?.email ?: "") ?: ""
        // Written on every call, so an empty result replaces any link that was stored earlier.
        GalvebexSharedPrefs.USER_INVITE_LINK = link
        return link
    }

    /**
     * User friends
     **/
    @GET("users/v1/friends")
    suspend fun getFriends(
        @Header("token") token: String,
        @Query("uid") uid: String
    ): Response<UserFriendsResponse>

    /**
     * Screen time of the user's friends
     **/
    @GET("users/v1/friends-screentime")
    suspend fun getFriendsScreenTime(
        @Header("token") token: String,
        @Query("uid") uid: String
    ): Response<UserFriendsScreenTimeResponse>

    /**
     * Shares its path with uploadPostText. This variant sends a caller-built RequestBody as is,
     * without Gson, so a multipart body, or a ProgressRequestBody wrapping one, can be passed
     * here.
     */
    @POST("community/posts/upload")
    suspend fun uploadPostImage(@Header("token") token: String,
                                @Body pRequestDao: RequestBody): Response<CommunityImageUploadResponse>

    /**
     * Block requests reuse CommunityImageUploadResponse as their reply type, like the post upload
     * and report calls.
     */
    @POST("community/users/block")
    suspend fun blockUser(@Header("token") token: String,
                          @Body communityReportParams: BlockUserParams): Response<CommunityImageUploadResponse>

    /**
     * Uid and PageNo go in headers, not query values, and Retrofit writes the Int with toString,
     * so page 3 is sent as PageNo: 3. HTTP header names are case-insensitive, so Uid here and uid
     * elsewhere are the same header.
     */
    @GET("community/tags")
    suspend fun getPostTags(@Header("token") token: String, @Header("Uid") uid:String, @Header("PageNo") pageNo:Int): Response<PostTagsResponse>

    /**
     * Takes uid before token, the reverse of getPostTags, so callers passing arguments by position
     * must keep this order.
     */
    @GET("community/posts")
    suspend fun getCommunityPosts(@Header("Uid") uid: String, @Header("token") token: String, @Header("PageNo") pageNo: Int): Response<CommunityAllPostResponse>

    /**
     * Uses the same endpoint as uploadPostImage, but the Gson converter serializes
     * CommunityTextParams to JSON.
     */
    @POST("community/posts/upload")
    suspend fun uploadPostText(@Header("token") token: String,
                               @Body communityTextParams: CommunityTextParams): Response<CommunityImageUploadResponse>

    /**
     * Reporting reuses CommunityLikeParams, the same body type that likePost sends.
     */
    @POST("community/posts/report")
    suspend fun reportPost(@Header("token") token: String,
                           @Body communityReportParams: CommunityLikeParams): Response<CommunityImageUploadResponse>

    /**
     * The reply is parsed as CommunityAllPostResponse, the type that getCommunityPosts also uses.
     */
    @POST("community/posts/like")
    suspend fun likePost(@Header("token") token: String,
                               @Body communityLikeParams: CommunityLikeParams): Response<CommunityAllPostResponse>


    /**
     * uid travels in the Uid header, while userId is a query value beside postId, so both are
     * sent. getPostDetail forwards all four arguments in this order.
     */
    @GET("community/post")
    suspend fun getPost(@Header("Uid") uid: String, @Header("token") token: String,
                        @Query("postId") postId: String, @Query("userId") userId: String):
                                Response<PostDetailApiResponse>

    /**
     * The reply parses as CommunityAllPostResponse, as it does for likePost.
     */
    @POST("community/posts/comments")
    suspend fun submitComment(@Header("token") token: String,
                              @Body commentsReportApiParam: CommentsSubmitApiParam): Response<CommunityAllPostResponse>

    /**
     * Uses the same reply type as submitComment, with CommentsReportApiParam as the JSON body.
     */
    @POST("community/comments/report")
    suspend fun reportComment(@Header("token") token: String,
                           @Body commentsReportApiParam: CommentsReportApiParam): Response<CommunityAllPostResponse>

    /**
     * User Contacts
     **/
    @POST("users/v1/contacts")
    suspend fun storeContacts(
        @Header("token") token: String,
        @Body storeUserContactsParams: StoreUserContactsParams
    ): Response<UserFeedbackResponse>

    /**
     * Update a screen time session on the backend
     **/
    @PUT("screentime/v2/sessions/{id}")
    suspend fun updateScreenTimeSession(
        @Path("id") id: String,
        @Header("token") token: String,
        @Body pushSessionToBackend: PushSessionToBackendX
    ): Response<UserFeedbackResponse>

    /**
     * Push a screen time session to the backend
     **/
    @POST("screentime/v2/sessions")
    suspend fun pushScreenTimeSession(
        @Header("token") token: String,
        @Body pushSessionToBackend: PushSessionToBackendX
    ): Response<UserFeedbackResponse>

    /**
     * The prefix is user/, not the users/ that setDeviceInfo uses. Retrofit appends each path
     * string exactly as written.
     */
    @POST("user/v1/device/screentime")
    suspend fun pushScreenTimeData(
        @Header("token") token: String,
        @Body screenTimePushDataParams: ScreenTimePushDataParams
    ): Response<UserFeedbackResponse>

    /**
     * Send mixpanel user data to the backend
     **/
    @POST("user/mixpanel")
    suspend fun sendMixpanelData(
        @Header("token") token: String,
        @Body mixpanelData: MixpanelData
    ): Response<UserFeedbackResponse>

    /**
     * Retrofit adds query values in parameter order and URL-encodes them, so page 2 produces
     * coin-history?page=2&type=…&uid=… with the caller's type and uid.
     */
    @GET("user/v2/coin-history")
    suspend fun getCoinHistory(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("type") type: String,
        @Query("uid") uid: String
    ): Response<CoinsHistoryApiData>

    /**
     * Uses the same paging scheme as getCoinHistory, with country added as a query value.
     */
    @GET("leaderboard/v1")
    suspend fun getLeaderboard(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("country") country: String,
        @Query("uid") uid: String
    ): Response<CoinLeaderboardResponse>

    /**
     * Coin purchases go to coins/v1/purchase, while deductions go to v1/coins/deduct; each prefix
     * must be kept exactly as written.
     */
    @POST("coins/v1/purchase")
    suspend fun purchaseCoins(
        @Header("token") token: String,
        @Body coinPurchaseParams: CoinPurchaseParams
    ): Response<UserFeedbackResponse>

    /*
     * Social challenge client popup
     */
    @POST("v1/social/client-popup")
    suspend fun postSocialClientPopup(
        @Header("token") token: String,
        @Body params: SocialChallengeRewardParam
    ): Response<UserFeedbackResponse>

    /*
     * Social challenge status of the user
     */
    @GET("v1/social/user-status")
    suspend fun getSocialUserStatus(
        @Header("token") token: String,
        @Query("uid") uid: String,
        @Query("app") app: String,
    ): Response<SocialUserStatusResponse>

    /*
     * Upload a social challenge screenshot as a request body
     */
    @POST("v1/social/upload-screenshot")
    suspend fun uploadSocialScreenshot(
        @Header("token") token: String,
        @Body pRequestDao: RequestBody
    ): Response<UserFeedbackResponse>

    /**
     * RoomStatus is also the body of postRoomWinner, so only the path tells the two calls apart.
     */
    @POST("v1/room-status")
    suspend fun postRoomStatus(
        @Header("token") token: String,
        @Body roomStatus: RoomStatus
    ): Response<UserFeedbackResponse>

    /**
     * Leaving returns only the generic UserFeedbackResponse, unlike joinRoom and getRoom.
     */
    @POST("v1/leave-room")
    suspend fun leaveRoom(
        @Header("token") token: String,
        @Body leaveRoomParams: LeaveRoomParams
    ): Response<UserFeedbackResponse>

    /**
     * Returns the same JoinRoomResponse type as getRoom, so a join reply and a fetched room are
     * parsed the same way.
     */
    @POST("v1/join-room")
    suspend fun joinRoom(
        @Header("token") token: String,
        @Body joinRoomParams: JoinRoomParams
    ): Response<JoinRoomResponse>

    /**
     * Uses the same v1/room path as createRoom: a GET with a roomId query value reads a room,
     * while a POST with a body creates one.
     */
    @GET("v1/room")
    suspend fun getRoom(
        @Header("token") token: String,
        @Query("roomId") roomId: String
    ): Response<JoinRoomResponse>

    /**
     * Its reply, CreateRoomResponse, has its own type, unlike the JoinRoomResponse that getRoom
     * and joinRoom return.
     */
    @POST("v1/room")
    suspend fun createRoom(
        @Header("token") token: String,
        @Body createRoomParams: CreateRoomParams
    ): Response<CreateRoomResponse>

    /**
     * Takes the same RoomStatus body as postRoomStatus but posts it to v1/room-winner.
     */
    @POST("v1/room-winner")
    suspend fun postRoomWinner(
        @Header("token") token: String,
        @Body roomStatus: RoomStatus
    ): Response<UserFeedbackResponse>

    /**
     * Sends CoinDeductionParams as the JSON body along with the token header.
     */
    @POST("v1/coins/deduct")
    suspend fun deductCoins(
        @Header("token") token: String,
        @Body coinDeductionParams: CoinDeductionParams
    ): Response<UserFeedbackResponse>

    /**
     * resetStreakData calls this with AUTH_TOKEN. pushDailyScreenTime and resetStreakV2 also send
     * StreakResetParam, each to its own path.
     */
    @POST("streak/v1/reset")
    suspend fun resetStreak(@Header("token") token: String, @Body streakResetParam: StreakResetParam): Response<UserFeedbackResponse>

    /**
     * Sends the streak reset still pending in RESET_STREAK_DATA_TIME (the reset's time, as
     * endTime) through resetStreak, and clears it once the server accepts it; a call that finds no
     * server keeps it for the next start.
     */
    suspend fun resetStreakData() {
        // runCatching turns any thrown failure, such as a network error, into null, and the
        // function then returns with the stored time untouched. An HTTP error reply does not
        // throw, so it still reaches the check below.
        val response = runCatching { resetStreak(
            GalvebexSharedPrefs.AUTH_TOKEN,
            StreakResetParam(endTime = GalvebexSharedPrefs.RESET_STREAK_DATA_TIME)
        ) }.getOrNull() ?: return
        // The check reads status from the parsed body, not the HTTP code. A status of 204 clears
        // the time to 0L and 400 keeps it, while a null body gives null, which is not in the
        // range, so the time is kept too.
        if (response.body()?.status in 200..299) GalvebexSharedPrefs.RESET_STREAK_DATA_TIME = 0L
    }

    /**
     * Restoring uses its own StreakRestoreParam body rather than StreakResetParam.
     */
    @POST("streak/v1/restore")
    suspend fun restoreStreak(@Header("token") token: String, @Body streakResetParam: StreakRestoreParam): Response<UserFeedbackResponse>

    /**
     * Sends the same body as resetStreak, but on a v2 path; resetStreakData calls only the v1
     * endpoint.
     */
    @POST("streak/v2/reset")
    suspend fun resetStreakV2(@Header("token") token: String, @Body streakResetParam: StreakResetParam): Response<UserFeedbackResponse>

    /**
     * Feedback replies parse as UserFeedbackResponse, the reply type that most token calls here
     * reuse.
     */
    @POST("users/feedback")
    suspend fun submitFeedback(@Header("token") token: String, @Body userFeedback: UserFeedbackParams): Response<UserFeedbackResponse>

    /**
     * The daily screen-time limit the server holds for the signed-in user.
     */
    @GET("users/v1/screentime-limit")
    suspend fun getScreenTimeLimit(@Header("token") token: String = GalvebexSharedPrefs.AUTH_TOKEN): ScreenTimeLimitResponse

    /**
     * The signed-in user's pushed sessions that have not finished (name and start time).
     */
    @GET("screentime/v2/sessions/active")
    suspend fun getActiveSession(@Header("token") token: String = GalvebexSharedPrefs.AUTH_TOKEN): ActiveSessionResponse


    /** submitSessionRewards under the coin task's name. */
    suspend fun claimSessionCoinsRewards(token: String, params: SessionCoinsRewardsParams): Response<UserFeedbackResponse> =
        submitSessionRewards(token, params)

    /** getPost under the community task's name. */
    suspend fun getPostDetail(uid: String, token: String, postId: String, userId: String): Response<PostDetailApiResponse> =
        getPost(uid, token, postId, userId)

    /** validateReferral under the sign-in task's name. */
    suspend fun applyReferral(params: ReferralApiParams): Response<PremiumPlanPurchaseResponse> = validateReferral(params)
}
