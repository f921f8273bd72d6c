// Stand-in for the Compose runtime's JoinedKey (internal): a group key joined with its object key.
package g1

data class r0_2(val a: Any?, val b: Any?)
