package app.detox.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.SnackbarHostState
import app.detox.ui.AppDetoxLambda
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * A list of an app limit's sheet (AppDetoxLambda's scaffold body); [kind] 8 is the remove-limit
 * sheet's: one item, AppDetoxLambda 1 (the remove-limit-for-today button and the delete-session
 * link) over the same five values.
 */
class DetoxListContent(
    @JvmField val appDetoxViewModel: AppDetoxViewModel,
    @JvmField val appDetoxItem: AppDetoxItemModel,
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val snackbarState: SnackbarHostState,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        when (kind) {
            8 -> listScope.item {
                AppDetoxLambda(appDetoxViewModel, appDetoxItem, landingPageViewModel, scope, snackbarState, 1)(this)
            }
        }
    }
}
