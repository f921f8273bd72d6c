// Stands for a packed Size (internal box): its bits.
package geometry

abstract class SizeUtils {
    abstract val sizeBits: Long
}
