/*
 * Animator listener that acts only on cancel and end, in one of two modes chosen by the
 * constructor. Built with a LandingPageViewModel (mode 0), the end of the animation logs and sends
 * NavigationEvent.NONE to that view model, and cancel does nothing. Built with no argument (mode
 * 1), both cancel and end run target as a no-argument function if one has been assigned. Start and
 * repeat do nothing in either mode.
 */
package app.ui3

import android.animation.Animator
import app.navigation.NavigationEvent
import logging.LoggerHolder
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class AnimationCallbacks : Animator.AnimatorListener {
    val mode: Int
    /**
     * Mutable; in mode 1 it must hold a () -> Unit or null, or cancel and end throw on the cast.
     */
    var target: Any?

    constructor() {
        mode = 1
        target = null
    }

    constructor(landingPage: LandingPageViewModel) {
        mode = 0
        target = landingPage
    }


    private fun onStartInternal(animation: Animator) {
    }

    private fun onEndInternal(animation: Animator) {
    }


    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {
                // no-op
            }
            else -> {
                (target as (() -> Unit)?)?.invoke()
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                LoggerHolder.instance.log()
                (target as LandingPageViewModel).onNavItemClicked(NavigationEvent.NONE)
            }
            else -> {
                (target as (() -> Unit)?)?.invoke()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            0 -> {
                // no-op
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                // no-op
            }
            else -> {
                // no-op
            }
        }
    }
}
