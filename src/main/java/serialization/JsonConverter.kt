package serialization

import app.links.AppUtils

/** JSON of the app's data classes (AppUtils' Gson), under the name the room tasks use. */
object JsonConverter {
    fun toJson(value: Any?): String = AppUtils.toJson(value)
}
