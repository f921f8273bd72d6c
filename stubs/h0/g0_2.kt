// Stands for a library state holder (internal) built from saved states, restored values and a
// scope; nothing in the app reads it.
package h0

class g0_2(@JvmField val states: Any?, @JvmField val restored: Map<Any?, Any?>, @JvmField val scope: Any?)
