package app.ui

import app.focus.coroutines.ApiService
import app.focus.coroutines.ResponseModal
import app.ui.components2.getCurrentUser
import com.google.firebase.auth.internal.zzac
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

// Moved here from LandingPageUiKt.kt (the landing page's composables), so that the sync jobs that
// call it do not wait on that file.

suspend fun fetchWithAuthToken(
    apiService: ApiService
): ResponseModal {

    val currentUser = getCurrentUser()

    // Falls back to an empty id when nobody is signed in
    val selfEngToken = (currentUser as zzac?)?.b?.a ?: ""

    return apiService.getUserProfile(
        selfEngToken,
        GalvebexSharedPrefs.AUTH_TOKEN
    )
}
