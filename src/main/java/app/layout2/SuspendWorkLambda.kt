/*
 * Runs one of four pointer-input routines chosen by kind, casting target to the callback or
 * tracker that routine needs. Kind 0 reports one press position and then waits for its release.
 * Kind 1 loops forever, reporting the first pointer's position for event type 1 and null for type
 * 2. Kind 2 reports on every Initial-pass event whether it fails a touch check. Any other kind
 * follows one pressed pointer in a DragTracker until no pointer is pressed.
 */
package app.layout2

import app.animation.GestureAwaits
import app.data.PointerAwaits
import app.compose.runtime.StringResources
import gg.PointerPosition
import l2.EventPass
import l2.PointerIds
import l2.PointerScope
import app.ui.components2.TouchEventChecks
import y1.ScreenOffset
import app.compose.util2.DragTracker

/**
 * Pointer input handlers; [kind] picks the handler and [target] is its callback or state.
 */
class SuspendWorkLambda(val target: Any?, val kind: Int) : suspend (PointerScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerScope) {
        // target is cast only inside the chosen branch, so a target of the wrong type throws
        // ClassCastException when invoke runs, not when the object is built.
        when (kind) {
            0 -> {
                val down = PointerAwaits.awaitPress(scope)
                down.consume()
                (target as (ScreenOffset) -> Unit)(ScreenOffset(down.position))
                // The press is consumed before the callback runs; the release is consumed only
                // when awaitRelease returns non-null.
                val up = GestureAwaits.awaitRelease(scope, EventPass.Main)
                up?.consume()
            }
            1 -> {
                val callback = target as (PointerPosition?) -> Unit
                while (true) {
                    val event = StringResources.awaitEvent(scope)
                    val type = event.type
                    // Event types other than 1 and 2 are ignored, and the loop keeps waiting.
                    if (type == 1) {
                        // Repack the first pointer's coordinates
                        val position = event.changes.first().position
                        // The high 32 bits are read as x and the low 32 bits as y, then packed in
                        // the same layout; for example, high 0x3F800000 and low 0x40000000 give x
                        // 1.0f and y 2.0f, and the packed long comes out unchanged.
                        val x = Float.fromBits((position shr 32).toInt())
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        val packed = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
                        callback(PointerPosition(packed))
                    } else if (type == 2) {
                        callback(null)
                    }
                }
            }
            2 -> {
                val callback = target as (Boolean) -> Unit
                while (true) {
                    // Listening on the Initial pass means the callback sees each event before
                    // Main-pass handlers; the callback gets true when the check does not match.
                    val event = scope.nextEvent(EventPass.Initial)
                    callback(!TouchEventChecks.matches(event))
                }
            }
            else -> {
                val tracker = target as DragTracker
                val down = GestureAwaits.awaitFirstPress(scope)
                // The first press seeds the tracker, so the loop below has an id to follow.
                tracker.activeId = down.id
                tracker.position = down.position
                while (true) {
                    val event = StringResources.awaitEvent(scope)
                    val pressed = event.changes.filter { it.pressed }
                    // Follow the tracked pointer, or fall back to any other pressed one
                    val change = pressed.firstOrNull { PointerIds.same(it.id, tracker.activeId) }
                        ?: pressed.firstOrNull()
                    if (change != null) {
                        tracker.activeId = change.id
                        tracker.position = change.position
                    }
                    // When nothing is pressed, change is null, so position keeps the last pressed
                    // pointer's value while activeId is reset to -1 and the routine returns.
                    if (pressed.isEmpty()) {
                        tracker.activeId = -1L
                        break
                    }
                }
            }
        }
    }
}
