// Stands for a Compose value class of two floats packed in one long (a), as Offset is.
package gg

class h_2(@JvmField val a: Long)
