/*
 * Body of the user update carrying the Mixpanel id; uid defaults to the current user's uid, or
 * empty.
 */
package org.syretec.galvebex.features.mainActivityPage.data

import androidx.annotation.Keep
import app.ui.components2.getCurrentUser

@Keep
data class MixpanelData(
    val platform: String? = "android",
    val uid: String? = getCurrentUser()?.uid ?: "",
    val mixpanelId: String? = null
)
