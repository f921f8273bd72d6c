package org.syretec.galvebex.blocking

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableLongStateOf
import app.schedule2.ScheduleDisposableEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleCountdownTest {
    /** The schedule page's countdown takes a second off both timers each second until it is disposed. */
    @Test
    fun countdownTicksEverySecondUntilDisposed() {
        val timer = mutableLongStateOf(10_000L)
        val other = mutableLongStateOf(8_000L)
        val scope = CoroutineScope(Dispatchers.Default)
        val effect = ScheduleDisposableEffect(scope, timer, other).invoke(DisposableEffectScope())

        val deadline = System.currentTimeMillis() + 10_000
        while (timer.longValue > 8_000L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        effect.dispose()
        val atStop = timer.longValue
        assertTrue(atStop <= 8_000L)
        Thread.sleep(2_500)

        // At most the pass already under way ends; no new pass starts after dispose.
        assertTrue(atStop - timer.longValue <= 1_000L)
        assertEquals(timer.longValue - 2_000L, other.longValue)
        scope.cancel()
    }
}
