package org.syretec.galvebex.utils.broadcastReceivers

import app.browser.detect.BrowserDetector
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/**
 * Blocking of browsers whose address bar the accessibility service cannot read (unsupported
 * browsers): while BLOCK_UNSUPPORTED_BROWSER_STATUS is on, the block-detect service blocks every
 * package in BlockAppDetectService.knownPackages.
 */
object BrowserBlockingUtils {
    /** Re-reads the installed browsers, so a newly installed one is blocked too. */
    suspend fun initializeBlockingAllInstalledBrowser() {
        BlockAppDetectService.knownPackages = BrowserDetector.collectBrowserPackages()
    }

    /** Reloads the whole blocking state, so a browser that can open private tabs is covered at once. */
    suspend fun initializeBlockingAllIncognitoTraffic() {
        BlockAppDetectService.lock.refreshBlockingState()
    }
}
