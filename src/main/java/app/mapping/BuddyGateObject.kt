package app.mapping

import android.content.Context
import app.dialogs.ConfirmationType

/**
 * requireBuddyAuth (BuddyGate.kt) under the object name its callers use. The Java callers pass,
 * after the action, the default-argument flags of the compiled call; they leave showTorteMex at
 * its default (false).
 */
object BuddyGate {
    /** Runs [success] at once or after the buddy check that the stored method asks for. */
    fun requireBuddyAuth(context: Context, confirmationType: ConfirmationType, success: () -> Unit) =
        app.mapping.requireBuddyAuth(context, confirmationType, success = success)

    @JvmStatic
    fun requireBuddyAuth(context: Context, confirmationType: ConfirmationType, isApplication: Boolean, success: Function0<*>, defaults: Int) =
        app.mapping.requireBuddyAuth(context, confirmationType, isApplication) { success.invoke() }

    @JvmStatic
    fun showConfirmation(context: Context, confirmationType: ConfirmationType, isApplication: Boolean, success: Function0<*>, defaults: Int) =
        requireBuddyAuth(context, confirmationType, isApplication, success, defaults)
}
