// Stands for a Compose ui-unit value box (internal, Constraints of a packed value) that a copied
// text lambda builds and hands back.
package p3

class j(@JvmField val value: Any?)
