// Stands for foundation's drag-event defaults (internal): zero.
package app.animation

object DragEventDefaults {
    @JvmField val zero: Long = 0L
}
