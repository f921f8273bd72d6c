// Stand-in for the Compose runtime's Pending (private to its Composer): the key infos of the
// groups a recomposition is about to revisit, in slot order.
package g1

class j1_2(@JvmField val a: List<Any?>)
