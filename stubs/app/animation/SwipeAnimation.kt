// Stands for a foundation scroll-animation job (internal) that one constructor takes and drops.
package app.animation

interface SwipeAnimation
