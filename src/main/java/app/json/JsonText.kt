package app.json

/** This JSON text read as a [T] (null when empty or not valid). */
inline fun <reified T> String.fromJson(): T? = app.links.AppUtils.fromJson(T::class.java, this)
