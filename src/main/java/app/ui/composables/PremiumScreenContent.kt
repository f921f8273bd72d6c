/*
 * Draws one back-button row for a premium screen, chosen by an index fixed when the object is
 * built. The object is itself the function Compose calls: invoke hands the composer and change
 * mask to a stored lambda that runs Content. Content switches on index and emits a padded,
 * full-width Box holding ScreenScale.backButton. Each button gets a ScreenNavigationAction built
 * from the shared state and a number fixed per branch.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lambdas.ScreenActionCallback
import app.permission2.PostScreenContent
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.settings.ScreenNavigationAction
import app.theme.AppTypography.latoFamily as AppFontFamily
import app.theme.AppTypography
import app.ui.components2.UiHelpers
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.ui.screens.UiBase as ScreenScale
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel

/**
 * As a (Composer, Int) -> Unit, an instance fits wherever a composable lambda in that form is
 * expected. state goes to every ScreenNavigationAction it creates, and index picks the single
 * branch.
 */
open class PremiumScreenContent(
    protected val state: MutableState<Any?>,
    protected val index: Int,
) : (Composer, Int) -> Unit {

    // The composable body runs through its compiled (Composer, Int) form.
    private val renderContent: @Composable () -> Unit = { Content() }

    /**
     * All four helpers use the same layout: 20 scaled dp at each side, 15 at the top and none
     * below. Only the number passed to ScreenNavigationAction differs; here it is 14.
     */
    @Composable
    private fun renderFirstActionButton() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
        ) {
            // remember keyed on state keeps one ScreenNavigationAction across recompositions and
            // builds a new one only when a different state object arrives.
            ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 14) })
        }
    }

    @Composable
    private fun renderThirdActionButton() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
        ) {
            ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 18) })
        }
    }

    @Composable
    private fun renderFourthActionButton() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
        ) {
            ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 20) })
        }
    }

    @Composable
    private fun renderFifthActionButton() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
        ) {
            ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 22) })
        }
    }

    /**
     * Both arguments pass through unchanged, so the change mask the caller computed reaches
     * Content as it is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The cast works because a @Composable () -> Unit is called at runtime with a Composer and
        // an Int.
        @Suppress("UNCHECKED_CAST")
        (renderContent as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Indices 16 and 18, and any outside 13 to 21, match no branch. This when has no else, so
     * nothing is composed for them unless a subclass overrides Content.
     */
    @Composable
    protected open fun Content() {

        // index never changes for an instance, so only one branch ever composes. Numbers with no
        // branch fall through to the else header of PremiumScreenContentAppKinds.
        when (index) {
            // Branches 13, 14 and 15 build inline the same row the helpers build, passing 6, 8 and
            // 10. For example, index 14 passes 8.
            13 -> {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
                ) {
                    ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 6) })
                }
            }

            14 -> {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
                ) {
                    ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 8) })
                }
            }

            15 -> {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 20.scaledDp, top = 15.scaledDp, end = 20.scaledDp, bottom = 0.scaledDp)
                ) {
                    ScreenScale.backButton(0.dp, remember(state) { ScreenNavigationAction(state, 10) })
                }
            }

            // Index 17 goes to renderFirstActionButton, which passes 14, so the helper's number
            // and name do not follow the index.
            17 -> {
                renderFirstActionButton()
            }

            // Indices 19, 20 and 21 map to the Third, Fourth and Fifth helpers, which pass 18, 20
            // and 22.
            19 -> {
                renderThirdActionButton()
            }

            20 -> {
                renderFourthActionButton()
            }

            21 -> {
                renderFifthActionButton()
            }

        }
    }
}
