package app.actions

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/** The strict-mode unlock check: the typed text must equal the stored PIN (or password). */
@RunWith(RobolectricTestRunner::class)
class StrictModeUnlockTest {
    private fun attempt(case: Int, typed: String): Int {
        var unlocked = 0
        UnlockAction(case, mutableStateOf(TextFieldValue(typed)), { unlocked++ }, null).invoke()
        return unlocked
    }

    @Test
    fun theRightPinUnlocksAndAWrongOneOnlyWarns() {
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "4821"

        assertEquals(0, attempt(1, "4820"))
        assertEquals("Please enter the correct PIN", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        assertEquals(1, attempt(1, "4821"))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun thePasswordIsComparedExactly() {
        GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE = "Focus99"

        assertEquals(0, attempt(0, "focus99"))
        assertEquals(1, attempt(0, "Focus99"))
    }
}
