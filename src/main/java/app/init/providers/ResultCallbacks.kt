package app.init.providers

import app.resources.StringResources
import app.ui.ToastUtils

/**
 * Callbacks that hear a yes/no result, picked by kind: 7 is the join-by-code check of the focus
 * room page (a code of no room shows "Room not found").
 */
class ResultCallbacks(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(found: Boolean) {
        if (!found) ToastUtils.showToast(StringResources.room_not_found)
    }
}
