// Stands for foundation's scrolling context (internal): the scroller that dispatches a scroll
// within its nested-scroll scope.
package app.animation

abstract class ScrollContext {
    abstract val scroller: Scroller

    abstract class Scroller {
        abstract val nestedScrollScope: Any?
        abstract fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long
    }
}
