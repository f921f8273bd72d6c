// Stands for material's ModalBottomSheetState as its compiled internals read it (internal fields):
// a_3 = skipHalfExpanded, b = its anchored-draggable state (currentValue's state in g). Only copies
// of material internals read it (DispatchingFunction2's last kind, CallbackAction's anchors).
package x0

open class t1_2(@JvmField val a_3: Boolean, @JvmField val b: SheetAnchors)
