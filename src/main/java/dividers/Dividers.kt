package dividers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.ui.screens.runContent

/** The pages' divider lines, in the compiled form (composer and changed mask). */
object Dividers {

    /** A full-width 1dp line in the secondary line colour (#4D4D4D). */
    @JvmStatic
    fun SecondaryDivider(composer: Composer, changed: Int) = composer.runContent {
        Divider(Modifier.fillMaxWidth(), color = colorResource(ColorResources.color_4D4D4D), thickness = 1.dp)
    }

    /** The line between the premium plans: full width, 1dp, #2E2E2E. */
    @JvmStatic
    fun PremiumPlanDivider(composer: Composer, changed: Int) = composer.runContent {
        Divider(Modifier.fillMaxWidth(), color = colorResource(ColorResources.color_2E2E2E), thickness = 1.dp)
    }

    /** The line between a dropdown menu's entries: the secondary divider. */
    @JvmStatic
    fun line(composer: Composer, changed: Int) = SecondaryDivider(composer, changed)
}
