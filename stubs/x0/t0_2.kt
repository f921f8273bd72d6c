// Stands for material's DrawerState as its compiled internals read it: a is its anchored-draggable
// state, whose currentValue sits in a MutableState (g). Only an unused kind of DispatchingFunction2
// (28) reads it.
package x0

open class t0_2(@JvmField val a: SheetAnchors)

/** The anchored-draggable state of a drawer or sheet (internal): the current value's state in g. */
open class SheetAnchors(@JvmField val g: Any?)
