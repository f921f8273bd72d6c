package json

import app.links.AppUtils

/** JSON through Gson, as AppUtils does it. */
object JsonUtils {
    /** The one instance (read as JsonHelper.instance by the landing screen). */
    @JvmStatic
    val instance: JsonUtils get() = this

    @JvmStatic
    fun toJson(value: Any?): String = AppUtils.toJson(value)

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = AppUtils.fromJson(type, json)

    inline fun <reified T> fromJson(json: String?): T? = AppUtils.fromJson(T::class.java, json)
}
