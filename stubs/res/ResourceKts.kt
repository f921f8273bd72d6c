// Forwarding classes: res.StringResourcesKt / res.ColorResourcesKt stand for androidx.compose.ui.res's
// StringResources_androidKt.stringResource / ColorResources_androidKt.colorResource called with an
// explicit composer (as res.StringResourceReader / res.ColorResourceReader; the colour packed).
package res

import androidx.compose.runtime.Composer

object StringResourcesKt {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = StringResourceReader.stringResource(composer, id)
}

object ColorResourcesKt {
    @JvmStatic
    fun colorResource(composer: Composer, id: Int): Long = ColorResourceReader.colorResource(composer, id)
}
