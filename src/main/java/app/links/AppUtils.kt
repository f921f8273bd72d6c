package app.links

import com.google.gson.Gson

/**
 * Only toJson, for the database models; the core helper writes the whole AppUtils and its
 * version replaces this one.
 */
object AppUtils {
    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)
}
