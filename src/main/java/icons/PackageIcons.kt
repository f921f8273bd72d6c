package icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.links.AppUtils

/** An installed app's launcher icon by package name, as the schedule page's icon loader reads it. */
object PackageIcons {
    @JvmStatic
    fun getAppIcon(context: Context, packageName: String): Drawable? = AppUtils.getAppIcon(context, packageName)
}
