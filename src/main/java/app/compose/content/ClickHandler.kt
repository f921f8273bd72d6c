/*
 * Wraps a no-argument callback in a function object whose invoke chooses its behavior by an
 * integer kind. Most kinds just run the callback. Some kinds also log an analytics event, either
 * before or after the callback runs. Kinds 17 and 18 also store a buddy option in shared prefs.
 * Kind 5 and kind 15 return their own result instead of Unit.
 */
package app.compose.content

import analytics.Analytics
import analytics.Analytics as AppHelpers
import app.dialogs.LockType
import okhttp3.Handshake
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

// Runs the wrapped callback for the given variant, logging analytics events for some variants.
class ClickHandler(val kind: Int, val action: (() -> Any?)) : (() -> Any?) {

    /**
     * Only kinds 5 and 15 return early. Every other kind reaches the final return Unit, whatever
     * the callback produced.
     */
    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                action.invoke()
            }
            1 -> {
                action.invoke()
            }
            2 -> {
                action.invoke()
            }
            3 -> {
                action.invoke()
            }
            4 -> {
                action.invoke()
            }
            5 -> {
                // The callback is not run directly here. It is passed to Handshake.a, and whatever
                // that call returns becomes the result.
                return Handshake.a(action)
            }
            6 -> {
                action.invoke()
            }
            7 -> {
                action.invoke()
            }
            8 -> {
                action.invoke()
                AppHelpers.logClickEvent(
                    "MyToolsPage",
                    "Wallpaper",
                    "back_article_link"
                )
            }

            // Logs the same event as kind 8, but before the callback, so the event is recorded
            // even if the callback throws.
            9 -> {
                AppHelpers.logClickEvent(
                    "MyToolsPage",
                    "Wallpaper",
                    "back_article_link"
                )
                action.invoke()
            }

            10 -> {
                action.invoke()
            }

            11 -> {
                action.invoke()
            }

            12 -> {
                action.invoke()
            }

            13 -> {
                action.invoke()
            }
            14 -> {
                action.invoke()
            }
            15 -> {
                action.invoke()
                // The only kind that returns true.
                return true
            }
            16 -> {
                action.invoke()
            }
            17 -> {
                Analytics.logEvent("buddyOption", "BuddyOptionInOnBoarding", "long_sentence")
                val buddy_option = LockType.LONG_SENTENCE
                // LONG_SENTENCE is not NONE, so the stored value is its name. The pref is written
                // before the callback, so the callback reads the new selection.
                GalvebexSharedPrefs.BUDDY_OPTION_SELECTED =
                    if (buddy_option == LockType.NONE) ("") else buddy_option.name

                action.invoke()
            }
            18 -> {
                Analytics.logEvent("buddyOption", "BuddyOptionInOnBoarding", "no_buddy")
                val buddy_option = LockType.NONE
                // Because the option is NONE, an empty string is stored rather than "NONE".
                GalvebexSharedPrefs.BUDDY_OPTION_SELECTED =
                    if (buddy_option == LockType.NONE) ("") else buddy_option.name

                action.invoke()
            }

            19 -> {
                Analytics.logEvent(
                    "buddyOption",
                    "TorteMexDialogComp",
                    "back_long_sentence"
                )
                action.invoke()
            }

            else -> {
                // Reached for any kind outside 0–19, including negative values.
                Analytics.logEvent(
                    "buddyOption",
                    "TorteMexDialogComp",
                    "long_sentence_cancel"
                )
                action.invoke()
            }

        }
        return Unit
    }
}
