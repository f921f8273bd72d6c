/*
 * Wraps a mutable AppDetoxItemModel list that is empty by default, and its toString returns toJson
 * output instead of the data-class default.
 */
package org.syretec.galvebex.features.setTimeLimitOnAppOpen.data

import androidx.annotation.Keep
import app.links.toJson
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

@Keep
data class TempDetoxAppSessionList(val list: ArrayList<AppDetoxItemModel> = java.util.ArrayList()) {

	override fun toString(): String {
		return toJson()
	}
}
