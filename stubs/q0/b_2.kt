// Stands for one item action of the text toolbar (internal): kind 0 and 1 of the session's items.
package q0

class b_2(@JvmField val toolbar: f_2, @JvmField val session: Any?, @JvmField val kind: Int)
