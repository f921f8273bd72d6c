/*
 * Exposes a static key made by e5.d_2 from the name session_id.
 */
package app.session

object SessionKeys {
    @JvmField
    val SESSION_ID_KEY = e5.d_2("session_id")
}
