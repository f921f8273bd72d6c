/*
 * One callback class serves three UI actions chosen by action: building a SurfaceView bound to the
 * shared player, flipping the resize mode between 0 and 4, and showing or hiding the controls.
 * Each action works through PlayerStateHolder, whose state values carry the changes to the UI.
 */
package app.player

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import v9.a0_2

// Shared handler: action 0 creates the video surface view, 1 toggles the resize mode, 2 toggles the controls.
class PlayerActions(val state: PlayerStateHolder, val action: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (action) {
            0 -> {
                val context = input as Context
                val exoPlayer: a0_2 = state.player
                // -1 is MATCH_PARENT, so the view fills its parent on both axes.
                val layout = ViewGroup.LayoutParams(-1, -1)
                val surfaceView = SurfaceView(context)
                surfaceView.setLayoutParams(layout)
                exoPlayer.I()
                val surfaceHolder = surfaceView.getHolder()
                exoPlayer.I()
                // With no holder, the player surface is cleared and the size given as 0x0.
                if (surfaceHolder == null) {
                    exoPlayer.I()
                    exoPlayer.B()
                    exoPlayer.D(null)
                    exoPlayer.A(0, 0)
                } else {
                    exoPlayer.B()
                    // The holder and callback are stored on the player before the surface is read,
                    // so later surface events reach the player through that callback.
                    exoPlayer.c0 = true
                    exoPlayer.b0 = surfaceHolder
                    surfaceHolder.addCallback(exoPlayer.I)
                    val surface = surfaceHolder.getSurface()
                    // A missing or not yet valid surface is passed as null with size 0x0;
                    // otherwise the real frame size is passed.
                    if (surface == null || !surface.isValid()) {
                        exoPlayer.D(null)
                        exoPlayer.A(0, 0)
                    } else {
                        exoPlayer.D(surface)
                        val surfaceFrame = surfaceHolder.getSurfaceFrame()
                        exoPlayer.A(surfaceFrame.width(), surfaceFrame.height())
                    }
                }
                surfaceView
            }
            1 -> {
                input as y1.a
                val controlsVisible = state.controlsState
                // The current mode is read from state, but the writes go to the holder stored in
                // stateRef.payload.
                val value = state.stateRef.payload as PlayerStateHolder
                // Mode 4 goes back to 0 and any other mode goes to 4; lastPositionMs is reset to 0
                // either way.
                if (controlsVisible.value.value == 4) {
                    value.lastPositionMs = 0L
                    value.controlsState.value = ResizeMode(0)
                } else {
                    value.lastPositionMs = 0L
                    value.controlsState.value = ResizeMode(4)
                }
                Unit
            }
            else -> {
                input as y1.a
                val controlsVisible = state.controlsVisibleState
                // Hiding cancels the pending hide job and clears it; showing goes through
                // startPlaybackJob, which also starts a new job.
                if (state.controlsVisibleState.value) {
                    state.lastPositionMs = 0L
                    val mutableState = controlsVisible
                    mutableState.value = false
                    state.playbackJob?.g(null)
                    state.playbackJob = null
                } else {
                    state.startPlaybackJob()
                }
                Unit
            }
        }
    }
}
