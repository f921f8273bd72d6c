package components

import androidx.compose.runtime.Composer
import g1.runComposable

/** no.AppHelpers' composables in the compiled form that compiled callers use (the composer and its changed flags last). */
object AppHelpers {
    /** no.AppHelpers.DarkDivider: the full-width dark divider line */
    @JvmStatic
    fun DarkDivider(composer: Composer, changed: Int) = composer.runComposable { no.AppHelpers.DarkDivider() }
}
