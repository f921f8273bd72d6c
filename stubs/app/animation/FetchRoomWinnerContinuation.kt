// Stands for foundation's nested-scroll animation listener (internal) as a copied scroll lambda
// (ComposeActionFunction kind 0, which nothing creates) reads it: reverse, and its animator's
// offset conversions.
package app.animation

abstract class FetchRoomWinnerContinuation {
    abstract val reverse: Boolean
    abstract val animator: Animator

    abstract class Animator {
        abstract fun reverseIfNeeded(offset: Long): Long
        abstract fun floatToOffset(value: Float): Long
        abstract fun offsetToFloat(offset: Long): Float
    }
}
