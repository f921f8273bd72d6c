// Stands for ExoPlayer's DecoderInputBuffer; b is its flags (4: end of stream).
package z9

open class f_2 {
    @JvmField
    var b: Int = 0
}
