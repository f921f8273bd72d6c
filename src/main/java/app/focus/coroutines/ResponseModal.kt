package app.focus.coroutines

import org.syretec.galvebex.features.splashScreen.data.UserProfileResponse
import retrofit2.Response

/** The backend's answer to the profile request (ApiService.getUserProfile). */
typealias ResponseModal = Response<UserProfileResponse>
