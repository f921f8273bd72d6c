package app.registrar

import android.content.Context
import android.widget.Toast
import app.context.AppContextHolder
import app.ui.components2.getCurrentUser
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Helpers that the screens and view models call by this name; the Mixpanel ones hand on to the
 * Mixpanel library (its instance for this app's project token).
 */
object AppUiHelpers {

    // The project's Mixpanel token is in no file of the code; this local name stands in for it.
    private const val MIXPANEL_TOKEN = "galvebex-local"

    /** The app's Mixpanel instance (automatic events off). */
    @JvmStatic
    fun getMixpanelInstance(): MixpanelAPI? =
        MixpanelAPI.getInstance(AppContextHolder.getContext(), MIXPANEL_TOKEN, false)

    /** Ties the Mixpanel profile to the signed-in user: the uid as distinct id, and the email. */
    @JvmStatic
    fun identifyUserProperties() {
        val user = getCurrentUser() ?: return
        val mixpanel = getMixpanelInstance() ?: return
        mixpanel.identify(user.uid)
        user.email?.let { mixpanel.people.set("\$email", it) }
    }

    /** A short toast of the string [resId]; the caller shows it. */
    @JvmStatic
    fun makeToastFromResource(context: Context, resId: Int): Toast =
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT)

    /** The same as [makeToastFromResource]. */
    @JvmStatic
    fun makeToast(context: Context, resId: Int): Toast = makeToastFromResource(context, resId)

    /** A short toast of [text]. */
    @JvmStatic
    fun makeToast(context: Context, text: String): Toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)

    /** A short toast of [text]; the caller shows it. */
    @JvmStatic
    fun makeTextToast(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)

    /**
     * Foundation's drag velocity step (internal: a pointer change's position added to both axis
     * trackers of a drag state); only a copied drag lambda (ComposeActionFunction kind 1, which
     * nothing creates) calls it, and its trackers are stand-ins, so nothing is added.
     */
    @JvmStatic
    fun addPointerInputChange(state: Any?, change: Any?, offset: Long) {
    }
}
