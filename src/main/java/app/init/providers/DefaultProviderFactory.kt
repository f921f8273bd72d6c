package app.init.providers

import analytics.Analytics
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

// Produces the default value selected by case. The cases that copy library internals (composition
// locals' defaults, material3 tokens, view-model factories and the rest) stand in
// DefaultProviderFactoryLibraryCopies, a subclass that nothing constructs (left-out.txt).
public open class DefaultProviderFactory(
    @JvmField val case: Int
) : () -> Any? {

    override fun invoke(): Any? = when (case) {
        5 -> {
            // This case has side effects: it logs an analytics event, writes a debug log and
            // overwrites the stored focus group session data. Each call repeats all three.
            Analytics.logEvent("focusSessionPage", "FocusDuoPage", "exit_room")
            LoggerHolder.logger.debug()
            GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = ""
            Unit
        }

        6 -> {
        }

        7 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        else -> Unit
    }
}
