package app.registrar

import android.content.Context
import android.widget.Toast

/**
 * The app's small UI helpers. (The "start" helper writes the rest of this object; these are the
 * members the sign-in and onboarding code calls.)
 */
object AppUiHelpers {
    /** A short toast of the string [resId]; the caller shows it. */
    @JvmStatic
    fun makeToastFromResource(context: Context, resId: Int): Toast =
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT)

    /** The same as [makeToastFromResource]. */
    @JvmStatic
    fun makeToast(context: Context, resId: Int): Toast = makeToastFromResource(context, resId)

    /** A short toast of [text]; the caller shows it. */
    @JvmStatic
    fun makeTextToast(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
