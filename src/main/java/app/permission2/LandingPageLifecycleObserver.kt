/*
 * Reacts to landing-page lifecycle events according to a permission type fixed at construction.
 * Every event is logged first. Type 0 closes the accessibility prompt on resume when the
 * accessibility service is enabled. Type 1 turns the view model's notifications flag off and
 * clears a shared-preference flag on destroy. Any other type dismisses the share popup on destroy.
 * Events that trigger no action are logged a second time.
 */
package app.permission2

import android.support.v4.media.session.ConverterCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.browser.detect.BrowserDetector
import logging.Logger
import utils.ComposeUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingPageLifecycleObserver(
    private val viewModel: LandingPageViewModel,
    private val permissionType: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        event.toString()
        Logger.log()

        // Any permission type other than 0 or 1 falls to the last branch, so values such as 2 or
        // -1 both dismiss the share popup on destroy.
        when (permissionType) {
            0 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // This is checked on every ON_RESUME, so the prompt stays open until a
                        // resume happens while the service is enabled.
                        if (BrowserDetector.isAccessibilityServiceEnabled()) {
                            ComposeUtils.closeAccessibilityPrompt(viewModel)
                        }
                    }

                    else -> {
                        event.toString()
                        Logger.log()
                    }
                }
            }

            1 -> {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Both flags are cleared together on destroy only, so a pause or stop
                        // leaves them as they were.
                        viewModel.setNotificationsEnabled(false)
                        GalvebexSharedPrefs.IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION = false
                    }

                    else -> {
                        event.toString()
                        Logger.log()
                    }
                }
            }

            else -> {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        ConverterCallback.dismissSharePopup(viewModel)
                    }

                    else -> {
                        event.toString()
                        Logger.log()
                    }
                }
            }

        }
    }
}
