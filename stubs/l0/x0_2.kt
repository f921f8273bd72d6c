// Stands for foundation's text-link style merger (internal): started from a style, the style
// modifiers update its b.
package l0

class x0_2(@JvmField var b: c3.h_2?)
