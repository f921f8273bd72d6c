/*
 * Pairs a package name with a popupShowTime Long, and toString delegates to toJson.
 */
package org.syretec.galvebex.features.setTimeLimitOnAppOpen.data

import androidx.annotation.Keep
import app.links.toJson

@Keep
data class SetTimeLimitPopupShownAppObj(
	val appPackageName: String = "",
	val popupShowTime: Long = 0,
) {
	override fun toString(): String {
		return toJson()
	}
}
