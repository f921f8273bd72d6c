// Stands for ExoPlayer's SampleStream: e readData, i skipData, isReady, h maybeThrowError.
package ya

interface r0_2 {
    fun e(formatHolder: po.d_2, buffer: z9.f_2, flags: Int): Int
    fun i(position: Long): Int
    fun isReady(): Boolean
    fun h()
}
