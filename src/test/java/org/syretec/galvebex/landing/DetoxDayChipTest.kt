package org.syretec.galvebex.landing

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.detox.ui.DetoxContentLambda
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The schedule/detox day chip: a tap selects its day, a second tap clears it (ToggleDayAction). */
@RunWith(RobolectricTestRunner::class)
class DetoxDayChipTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** The test's own host activity, which the app's manifest does not list, made known first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)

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
