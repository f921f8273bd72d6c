/*
 * Adapts the detox item body to the untyped (item scope, composer, changed) shape of a lazy list
 * item. The composer and changed mask are cast on each call, and AppDetoxContent runs with the
 * view models, item, scope and snackbar host captured when the lambda was built.
 */
package app.appdetox

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.features.appdetox.AppDetoxContent
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The app detox list's item content (kind 1): the detox item's body. */
class AppDetoxContentLambda(
    @JvmField val appDetoxViewModel: AppDetoxViewModel,
    @JvmField val item: AppDetoxItemModel,
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The composer must be a Composer and changed a Number, or the casts throw; the mask is
     * narrowed to Int before it reaches runComposable.
     */
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).runComposable((changed as Number).toInt()) {
            AppDetoxContent(appDetoxViewModel, item, landingPageViewModel, scope, snackbarHostState)
        }
}
