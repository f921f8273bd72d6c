// Stands for a boxed TransformOrigin (its packed bits).
package graphics

class OriginValue(@JvmField val originBits: Long)
