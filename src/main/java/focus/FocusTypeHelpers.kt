/*
 * A landing-overlay page for choosing between focusing alone and focusing with a friend. The
 * chosen label lives in remembered state: the option buttons write it, and the start button hands
 * it, with the option list, to ActionDispatcher kind 3. The top bar's back and the system back
 * both run LandingPageActionLambda, with kinds 15 and 16.
 */
package focus

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.SelectableButton
import app.ui.TopBar
import app.ui.composables.ActionDispatcher
import app.ui.composables.LandingPageActionLambda
import no.PrimaryButton
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The focus-type page of the landing overlay (SHOW_FOCUS_TYPE_SELECTION). */
object FocusTypeHelpers {
    /**
     * Focus alone or with a friend: the two options as selectable buttons (the first is the local
     * focus, as ActionDispatcher kind 3 reads them), back (LandingPageActionLambda kind 15, the system's kind 16) and the
     * start button (ActionDispatcher kind 3: local focus or the room page).
     */
    @JvmStatic
    @Composable
    fun FocusTypeSelector(landingPageViewModel: LandingPageViewModel, focusSessionViewModel: FocusSessionViewModel) {
        // Labels are resolved on each composition, so the pairs follow the current language. The
        // Int beside each label is not read on this page.
        val options = listOf(
            stringResource(StringResources.focus_alone) to 0,
            stringResource(StringResources.focus_with_friend) to 1,
        )
        // The selection starts on the first option's label. remember keeps the choice across
        // recompositions but not once the page leaves composition.
        val selectedTab = remember { mutableStateOf<Any?>(options[0].first) }
        // System back runs kind 16, not the top bar's kind 15.
        BackHandler { LandingPageActionLambda(landingPageViewModel, 16).invoke() }
        Column(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg))) {
            TopBar(stringResource(StringResources.start_focusing)) { LandingPageActionLambda(landingPageViewModel, 15).invoke() }
            Column(Modifier.fillMaxWidth().padding(20.dp)) {
                // Tapping an option stores its label. The selected flag compares labels, so that
                // button shows as chosen on the next recomposition.
                options.forEach { (label, _) ->
                    SelectableButton(label, selectedTab.value == label) { selectedTab.value = label }
                    Spacer(Modifier.height(16.dp))
                }
                // The dispatcher receives the selection state itself rather than its value, so it
                // reads whichever option is chosen at tap time.
                PrimaryButton(
                    stringResource(StringResources.start_focusing),
                    { ActionDispatcher(selectedTab, options, landingPageViewModel, 3).invoke() },
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
