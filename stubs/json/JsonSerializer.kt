package json

/** Forwards to Gson (toJson of the event values). */
typealias JsonSerializer = com.google.gson.Gson
