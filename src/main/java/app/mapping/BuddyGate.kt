package app.mapping

import android.app.Application
import android.content.Context
import app.dialogs.ConfirmationType
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * Runs [success] either directly or after the buddy confirmation dialog.
 *
 * An application context or [isApplication] proceeds immediately.
 * With [showTorteMex] the long-sentence dialog is always shown.
 * Otherwise the stored method is asked for only when strict mode is on:
 *   - strict ON  + long sentence / PIN / password → auth dialog
 *   - strict OFF, no method or another method      → execute callback immediately
 */
fun requireBuddyAuth(
    context: Context,
    openFrom: ConfirmationType,
    isApplication: Boolean = false,
    /** When true the dialog shows a long-sentence; otherwise it respects the stored method */
    showTorteMex: Boolean = false,
    success: () -> Unit,
) {
    // The dialog paths cast context to i.h_2; an Application context never reaches them and runs
    // success at once.
    if (context is Application) {
        success()
        return
    }

    if (isApplication) {
        success()
        return
    }

    // This path ignores both strict mode and the stored method.
    if (showTorteMex) {
        AppUtils.showTorteMexDialog((context as i.h_2).supportFragmentManager, openFrom, "LONG_SENTENCE", success)
    } else {
        val method = GalvebexSharedPrefs.BUDDY_OPTION_SELECTED
        // An empty stored method means no confirmation is set up, even with strict mode on.
        if (method.isEmpty()) {
            success()
            return
        }
        val strictOn = GalvebexSharedPrefs.IS_STRICT_MODE_ON
        if (strictOn && (method == "LONG_SENTENCE" || method == "PIN" || method == "PASSWORD")) {
            // The stored method is passed rather than a fixed one, so one dialog call serves all
            // three methods.
            AppUtils.showTorteMexDialog(
                (context as i.h_2).supportFragmentManager,
                openFrom,
                GalvebexSharedPrefs.BUDDY_OPTION_SELECTED,
                success
            )
        } else {
            // Strict OFF or method without a dialog → proceed
            success()
        }
    }
}

/**
 * The entry points the callers use for [requireBuddyAuth]. The static forms take the compiled
 * default-argument shape: one flag and a mask whose bit 4 leaves isApplication and bit 8 leaves
 * showTorteMex at their default (false); the flag is isApplication's slot, and a showTorteMex that
 * is given (bit 8 clear: the forgot-PIN/password link, ForgotCredentialsAction) is true.
 */
object BuddyGate {
    fun open(
        context: Context,
        openFrom: ConfirmationType,
        isApplication: Boolean = false,
        showTorteMex: Boolean = false,
        onSuccess: () -> Unit,
    ) = requireBuddyAuth(context, openFrom, isApplication, showTorteMex, onSuccess)

    /** The same, for a handler that hands back a value (DispatchingFunction0). */
    @JvmName("openHandler")
    fun open(context: Context, openFrom: ConfirmationType, onSuccess: () -> Any?) =
        requireBuddyAuth(context, openFrom, success = { onSuccess() })

    @JvmStatic
    fun requireBuddyAuth(context: Context, openFrom: ConfirmationType, flag: Boolean, success: () -> Unit, mask: Int) =
        requireBuddyAuth(
            context,
            openFrom,
            isApplication = mask and 4 == 0 && flag,
            showTorteMex = mask and 8 == 0,
            success = success,
        )

    /** The same, for a handler that hands back a value (ScreenActionCallback). */
    @JvmStatic
    @JvmName("requireBuddyAuthHandler")
    fun requireBuddyAuth(context: Context, openFrom: ConfirmationType, flag: Boolean, success: () -> Any?, mask: Int) =
        requireBuddyAuth(context, openFrom, flag, { success() }, mask)

    @JvmStatic
    fun showConfirmation(context: Context, openFrom: ConfirmationType, flag: Boolean, success: () -> Unit, mask: Int) =
        requireBuddyAuth(context, openFrom, flag, success, mask)

    @JvmStatic
    fun showConfirmDialog(context: Context, openFrom: ConfirmationType, flag: Boolean, success: () -> Unit, mask: Int) =
        requireBuddyAuth(context, openFrom, flag, success, mask)

    /** The same, for a handler that hands back a value (ScreenActionCallback). */
    @JvmStatic
    @JvmName("showConfirmDialogHandler")
    fun showConfirmDialog(context: Context, openFrom: ConfirmationType, flag: Boolean, success: () -> Any?, mask: Int) =
        requireBuddyAuth(context, openFrom, flag, { success() }, mask)
}
