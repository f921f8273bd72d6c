package org.syretec.galvebex.landing

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.detox.ui.DetoxContentLambda
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.RuleChain
import org.syretec.galvebex.hostActivityKnown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The schedule/detox day chip: a tap selects its day, a second tap clears it (ToggleDayAction). */
@RunWith(RobolectricTestRunner::class)
class DetoxDayChipTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostActivityKnown(compose)

    @Test
    fun tappingADayChipTogglesTheDay() {
        val selectedDays = mutableListOf(5)
        compose.setContent { DetoxContentLambda(selectedDays, 2, "Tue", 1).invoke(null, currentComposer, 0) }

        compose.onNodeWithText("Tue").performClick()
        assertEquals(listOf(5, 2), selectedDays)

        compose.onNodeWithText("Tue").performClick()
        assertEquals(listOf(5), selectedDays)
    }
}
