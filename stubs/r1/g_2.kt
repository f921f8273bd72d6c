// Stands for the Compose tooling's slot location (internal): group (a) and slot (b).
package r1

class g_2(@JvmField val a: Int, @JvmField val b: Int?)
