package sessionpush

import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendX
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendXList

/**
 * Takes this session out of the sessions still to push (SESSION_DATA_TO_PUSH_ON_BACKEND), once the
 * backend has it.
 */
fun PushSessionToBackendX.removeSessionToPush() {
    val pending = AppUtils.fromJson(
        PushSessionToBackendXList::class.java,
        GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND
    )?.data ?: return
    GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND =
        AppUtils.toJson(PushSessionToBackendXList(pending.filter { it != this }))
}
