/*
 * Wraps a mutable list of popup-shown records, and toString delegates to the imported toJson.
 */
package org.syretec.galvebex.features.setTimeLimitOnAppOpen.data

import androidx.annotation.Keep
import app.links.toJson

@Keep
data class SetTimeLimitPopupShownAppList(val list: ArrayList<SetTimeLimitPopupShownAppObj> = ArrayList()) {

	override fun toString(): String {
		return toJson()
	}
}
