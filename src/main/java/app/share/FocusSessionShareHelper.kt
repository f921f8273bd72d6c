package app.share

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import popup.PopupDecider

/**
 * Offers a completed focus session for sharing: keeps it as the last completed session
 * (LAST_COMPLETED_FOCUS_SESSION_DATA, which the share popup and the focus page read) and flags it,
 * so that PopupDecider's next popup is SHARE_FOCUS_SESSION.
 */
object FocusSessionShareHelper {
    fun share(data: FocusSessionCompletedData) {
        PopupDecider.lastCompletedSession = data
        GalvebexSharedPrefs.LAST_COMPLETED_FOCUS_SESSION_DATA = data.toString()
        GalvebexSharedPrefs.IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION = true
    }
}
