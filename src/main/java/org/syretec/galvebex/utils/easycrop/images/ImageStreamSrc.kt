package org.syretec.galvebex.utils.easycrop.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

/** How an image is decoded for cropping: the decoder options (sample size, config). */
class DecodeParams(@JvmField val options: BitmapFactory.Options = BitmapFactory.Options())

/** Reads the image streams the cropper opens. */
object ImageStreamSrc {
    /** The image in [stream], decoded with [params]; null when it is no image. */
    @JvmStatic
    fun decode(params: DecodeParams, stream: InputStream): Bitmap? = BitmapFactory.decodeStream(stream, null, params.options)

    /** All bytes of [stream] ([sizeHint] is the expected length). */
    @JvmStatic
    fun deserializeByteArray(sizeHint: Int, stream: InputStream): ByteArray {
        val out = java.io.ByteArrayOutputStream(maxOf(sizeHint, 32))
        stream.copyTo(out)
        return out.toByteArray()
    }
}
