package app.landing2

import app.navigation.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which landing item an update moves: the full-screen page (variant 0) or the bottom sheet's page. */
@RunWith(RobolectricTestRunner::class)
class LandingPageStateUpdateTest {
    @Test
    fun theSetPinPageGoesToTheBottomSheetAndTheCoinHistoryToTheOuterPage() {
        val start = LandingPageState()

        val sheet = LandingPageStateUpdate(NavigationEvent.SET_PIN, 1).invoke(start)
        assertEquals(NavigationEvent.SET_PIN, sheet.selectedBottomSheetItem)
        assertEquals(NavigationEvent.NONE, sheet.selectedOuterItem)

        val outer = LandingPageStateUpdate(NavigationEvent.COIN_HISTORY, 0).invoke(sheet)
        assertEquals(NavigationEvent.COIN_HISTORY, outer.selectedOuterItem)
        assertEquals(NavigationEvent.SET_PIN, outer.selectedBottomSheetItem)
    }
}
