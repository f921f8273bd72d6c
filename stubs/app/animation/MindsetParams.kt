// Stands for foundation's DragStopped event (internal): the velocity, packed.
package app.animation

class MindsetParams(@JvmField val velocity: Long)
