// Forwarding name: app.transition.TransitionState stands for androidx.compose.animation.core.Transition
// of any state (the navigation host's transition between back-stack entries).
package app.transition

typealias TransitionState = androidx.compose.animation.core.Transition<*>
