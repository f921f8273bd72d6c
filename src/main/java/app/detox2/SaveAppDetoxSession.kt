/*
 * Sums today's foreground usage for the chosen apps, builds an AppDetoxItemModel from the form
 * input, and either saves it directly or sends it through the buddy confirmation gate when
 * editing. The model keeps existingItem's id when there is one; otherwise the id is made from the
 * user id and the current time.
 */
package app.detox2

import app.lambdas.GalvebexActionFunction
import android.content.Context
import auth.AuthHelper
import app.mapping.BuddyGate
import app.dialogs.ConfirmationType
import time.Clock
import app.registrar.AppUiHelpers
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import app.usage.monitor.UsageStatsRepository

suspend fun saveAppDetoxSession(
    apps: List<AppUsageInfo>,
    nameInput: MutableState<TextFieldValue>,
    description: String,
    startTime: Long,
    blockUntil: Long,
    blockTiming: Long,
    selectedApps: String,
    existingItem: AppDetoxItemModel?,
    isEditMode: Boolean,
    context: Context,
    viewModel: AppDetoxViewModel,
) {
    val startOfDay = Clock().startOfDay().millis
    val timeMillis = Clock().millis

    // A. usage stats
    val usageStats = UsageStatsRepository.collectUsageInfo(0, startOfDay, timeMillis)

    // B. filter app names
    val filtered = apps.filter { it.appName != "" }
    val names = filtered.map { it.packageName }

    // C. find matches
    val matches = usageStats.filter { info -> names.any { name -> name.trim() == (info?.packageName ?: "null") } }

    // D. total foreground time
    val foregroundSum = matches.sumOf { it?.timeInForeground ?: 0L }

    // E. uid
    val user = AuthHelper.getCurrentUser()
    var raw = user?.uid
    // Without a signed-in user, the analytics distinct id is used, or an empty string if that is
    // missing too.
    if (raw == null) {
        raw = AppUiHelpers.getMixpanelInstance()?.distinctId ?: ""
    }

    // F. session id
    val sessionKey = "${raw}_appdetox_session_${Clock().millis}"

    // G. name trimmed
    val nameClean = nameInput.value.text.trim()

    // H. sessionId = existingItem?._id ?: sessionKey
    val sessionId = existingItem?._id ?: sessionKey

    // I. model built from the entered values, the summed usage and the session id
    val model = AppDetoxItemModel(
        nameClean,
        description,
        startTime,
        blockUntil,
        blockTiming,
        selectedApps,
        usageTime = foregroundSum,
        _id = sessionId,
    )

    // In edit mode nothing is stored here; the model and view model go to BuddyGate, wrapped in a
    // GalvebexActionFunction, under ConfirmationType.EDIT_APP_DETOX.
    if (isEditMode) {
        // edit mode
        BuddyGate.requireBuddyAuth(
            context,
            ConfirmationType.EDIT_APP_DETOX,
            false,
            GalvebexActionFunction(14, model, viewModel),
            12
        )
    } else {
        viewModel.updateAppDetoxItem(model, 2)
        AppDetoxRefresher.refresh(model, false, 4)
    }
}
